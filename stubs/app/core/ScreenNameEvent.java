package app.core;

import android.content.Context;

/** Stand-in for the Mobile Ads SDK's analytics call that sets the current screen name: it keeps the context and name. */
public final class ScreenNameEvent {
    public final Context context;
    public final String screenName;

    public ScreenNameEvent(Context context, String screenName) {
        this.context = context;
        this.screenName = screenName;
    }
}
