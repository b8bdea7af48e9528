// Stand-in for a Mobile Ads SDK internal: the main-thread ticker that re-posts its check every 200 ms once a handler is set.
package app.core;

import android.os.Handler;

public final class TaskPoster {
    /** Set when the ticker starts; null keeps PeriodicPoster from posting anything. */
    public static Handler handler;
    public static final Runnable immediateTask = () -> { };
    public static final Runnable delayedTask = new PeriodicPoster();

    private TaskPoster() {
    }
}
