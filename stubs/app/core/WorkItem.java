/** Stand-in for the Mobile Ads SDK's video overlay listener: the players' events go nowhere. */
package app.core;

public class WorkItem implements VideoSource {
    /** The overlay's progress timer. */
    public static class Timer {
        public boolean cancelled;

        public void cancel() {
            cancelled = true;
        }
    }

    /** The overlay's frame-update callback. */
    public static class Callback {
        public void refresh() {
        }
    }

    public final Timer timer = new Timer();
    public final Callback callback = new Callback();

    public void dispatchEvent(String event) {
    }

    public void onEvent(String event) {
    }

    public void log(String event, String... params) {
    }

    public void record(String event, String... params) {
    }

    public void process(int width, int height) {
    }

    public void dispatch() {
    }

    public void stop() {
    }

    public void cancel() {
        timer.cancel();
    }

    public void finish() {
    }

    public void destroy() {
        timer.cancel();
    }
}
