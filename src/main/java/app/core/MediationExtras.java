/*
 * Collects extras bundles for each network through a builder and wraps them in an AdRequestInfo.
 * The builder starts with one blocked key and removes it only when the AdMob adapter's bundle has
 * _emulatorLiveAds set to true.
 */
package app.core;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;

public class MediationExtras {
    public final AdRequestInfo config;

    public static class Builder {
        public final ExtrasMap extras;

        public Builder() {
            this.extras = new ExtrasMap();
            this.extras.blockedKeys.add("");
        }

        public Builder addNetworkExtras(Class<? extends Object> networkClass, Bundle extras) {
            // Bundles are keyed by class name, so a second call for the same class replaces the
            // first.
            this.extras.bundle.putBundle(networkClass.getName(), extras);
            // getBoolean runs only after the class check, so the bundle is read only for
            // AdMobAdapter.
            if (networkClass.equals(AdMobAdapter.class) && extras.getBoolean("_emulatorLiveAds")) {
                this.extras.blockedKeys.remove("");
            }
            return this;
        }
    }

    public MediationExtras(Builder builder) {
        this.config = new AdRequestInfo(builder.extras);
    }

}
