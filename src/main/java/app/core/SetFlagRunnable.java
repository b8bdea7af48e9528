/*
 * When run, sets the flag on the given SampleQueueHandler to true.
 */
package app.core;

public final class SetFlagRunnable implements Runnable {
    public final SampleQueueHandler flagHolder;

    public SetFlagRunnable(SampleQueueHandler flagHolder) {
        this.flagHolder = flagHolder;
    }

    @Override
    public final void run() {
        flagHolder.flag = true;
    }
}
