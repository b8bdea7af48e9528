/*
 * When run, reports the fixed event name firstFrameRendered to the target WorkItem's onEvent.
 */
package app.core;

public final class FirstFrameCallback implements Runnable {
    public final WorkItem target;

    public FirstFrameCallback(final WorkItem target) {
        this.target = target;
    }

    public final void run() {
        this.target.onEvent("firstFrameRendered");
    }
}
