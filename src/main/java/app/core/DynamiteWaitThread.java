/*
 * A thread named "GmsDynamite" in the given group that lowers its own priority and then waits on
 * itself forever.
 */
package app.core;

public final class DynamiteWaitThread extends Thread {
    public DynamiteWaitThread(ThreadGroup threadGroup) {
        super(threadGroup, "GmsDynamite");
    }

    @Override
    public final void run() {
        // 19 is the lowest priority level that android.os.Process accepts.
        android.os.Process.setThreadPriority(19);
        synchronized (this) {
            // Park the thread until it is interrupted
            try {
                while (true) {
                    wait();
                }
            } catch (InterruptedException ignored) {
            }
        }
    }
}
