// Stand-in for a Mobile Ads SDK internal: the ad size signal source (the request's ad size and the
// context the signal measures the screen with).
package app.core;

import android.content.Context;

public class AdSizeSignalSource {
    public final Request request = new Request();

    public Context context;

    public Provider5 componentProvider;

    /** The part of the request the signal reads: its ad size and the request's flag. */
    public static final class Request {
        public AdSize adSize;
        public Object requestFlag;
    }
}
