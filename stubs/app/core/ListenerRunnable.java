// Stand-in for a Mobile Ads SDK internal: runs an active view event on the tracker's executor; no
// view is tracked, so it does nothing.
package app.core;

public class ListenerRunnable implements Runnable {
    public final Object handler;

    public ListenerRunnable(Object handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
    }
}
