package app.core;

import android.app.Activity;
import android.os.Bundle;

// Stand-in for a Mobile Ads SDK internal: the base of the ad overlay shown inside an activity.
public abstract class BaseOverlayActivity {
    public final Activity activity;
    public int overlayType;

    public BaseOverlayActivity(Activity activity) {
        this.activity = activity;
    }

    public abstract void onCreate(Bundle savedInstanceState);
}
