package app.core;

import android.content.Context;

// Stand-in for a Mobile Ads SDK internal: opens the ad debug menu; there is none to show.
public final class DebugMenuLauncher {
    public final Context context;
    public String cuiId;
    public String versionString;

    public DebugMenuLauncher(Context context) {
        this.context = context;
    }

    public void show() {
    }
}
