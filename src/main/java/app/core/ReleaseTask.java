/*
 * Forwards to the callback's onLoaderReleased when run, on whatever thread runs this Runnable.
 */
package app.core;

/** Runs on a media loader's thread once it is told to release: tells the media period its loader has released. */
public final class ReleaseTask implements Runnable {
    public final SampleQueueHandler callback;

    public ReleaseTask(SampleQueueHandler callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onLoaderReleased();
    }
}
