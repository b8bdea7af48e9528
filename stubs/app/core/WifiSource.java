// Stand-in for a Mobile Ads SDK internal: an HTTP signal request of the signals service; no request is sent.
package app.core;

import android.content.Context;

public final class WifiSource {
    public final Context context;
    public final String url;
    public final EmptyHolder12 logger;

    public WifiSource(Context context, String url, EmptyHolder12 logger) {
        this.context = context;
        this.url = url;
        this.logger = logger;
    }
}
