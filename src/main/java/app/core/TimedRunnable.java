/*
 * Base for tasks run through a ClientOwner. Start times are read from the owner's clock when the
 * task is created, and run either skips execute or guards it.
 */
package app.core;

import android.os.RemoteException;

public abstract class TimedRunnable implements Runnable {
    public final ClientOwner runner;
    /**
     * Both start times are taken at construction, not when run executes.
     */
    public final long startElapsedTime;
    public final long startWallTime;
    public final boolean rethrow;

    public TimedRunnable(ClientOwner clientOwner, boolean rethrow) {
        runner = clientOwner;
        startWallTime = runner.clock.currentTimeMillis();
        startElapsedTime = runner.clock.elapsedRealtime();
        this.rethrow = rethrow;
    }
    
    public abstract void execute() throws RemoteException;
    
    @Override
    public final void run() {
        // A stopped owner skips execute but still calls finish.
        if (runner.stopped) {
            finish();
            return;
        }
        try {
            execute();
        } catch(Exception e) {
            // Errors go to the owner with this task's rethrow flag and finish runs afterwards. run
            // does not call finish after a successful execute.
            runner.handleError(e, false, rethrow);
            finish();
        }
    }
    
    /**
     * Empty hook that subclasses can override.
     */
    public void finish() {
    
    }
}
