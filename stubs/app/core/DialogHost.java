package app.core;

import android.app.Activity;

// Stand-in for a Mobile Ads SDK internal: the host of an ad dialog, with its activity.
public final class DialogHost {
    public Activity activity;
}
