// Stand-in for an app measurement internal: a delayed job of the measurement service. Nothing
// schedules it in this build, so there is nothing to cancel.
package app.core;

public abstract class JobHelper implements Runnable {
    public final AppComponents components;

    public JobHelper(AppComponents components) {
        this.components = components;
    }

    public final void cancel() {
    }
}
