/*
 * Callback that writes the stored version into the received Bundle under "omid_v", skipping the
 * put when the version is null.
 */
package app.core;

import android.os.Bundle;

public final class OmidBundleWriter implements ValueCallback2 {
    public final String omidVersion;

    public OmidBundleWriter(String omidVersion) {
        this.omidVersion = omidVersion;
    }

    @Override
    public final void onValue(Object obj) {
        Bundle bundle = (Bundle) obj;
        String omidVersion = this.omidVersion;
        if (omidVersion != null) {
            bundle.putString("omid_v", omidVersion);
        }
    }
}
