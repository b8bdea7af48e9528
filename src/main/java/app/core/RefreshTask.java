/*
 * Runnable that, each time it runs, calls signal on its FileCopyTask's cancelSignal.
 */
package app.core;

public class RefreshTask implements Runnable {
    public final FileCopyTask owner;

    public RefreshTask(FileCopyTask fileCopyTask) {
        this.owner = fileCopyTask;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.owner.cancelSignal.signal();
    }
}
