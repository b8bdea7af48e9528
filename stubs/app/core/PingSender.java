package app.core;

import android.content.Context;

/**
 * Stand-in for the Mobile Ads ping sender: sends nothing.
 */
public final class PingSender {
    public final Context context;
    public final String appId;
    public final EmptyHolder12 holder;

    public PingSender(Context context, String appId, EmptyHolder12 holder) {
        this.context = context;
        this.appId = appId;
        this.holder = holder;
    }

    public void send(HttpRequest request) {
    }
}
