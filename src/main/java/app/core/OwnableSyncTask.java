/*
 * Uses the owner slot of an ownable synchronizer to record which thread is interrupting a task;
 * setOwner writes it, and toString shows the wrapped task, so thread diagnostics name the task.
 */
package app.core;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

/**
 * Marks a task as being interrupted; the interrupting thread owns it, so a parked runner shows
 * who it waits for.
 */
public final class OwnableSyncTask extends AbstractOwnableSynchronizer implements Runnable {
    public final InterruptibleTask task;

    public OwnableSyncTask(InterruptibleTask task) {
        this.task = task;
    }

    public static void setOwner(OwnableSyncTask syncTask, Thread thread) {
        // setExclusiveOwnerThread is protected, so this static helper lets other classes set the
        // owner.
        syncTask.setExclusiveOwnerThread(thread);
    }

    @Override
    public final void run() {
    }

    @Override
    public final String toString() {
        return this.task.toString();
    }
}
