package app.core;

import android.os.Bundle;

/** Stand-in for the Mobile Ads SDK's bundle of delayed request signals: it keeps the bundle. */
public final class SignalBundle {
    public final Bundle bundle;

    public SignalBundle(Bundle bundle) {
        this.bundle = bundle;
    }
}
