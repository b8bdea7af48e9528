/*
 * Increments ScanState.scanned once per run; posting every increment to one thread keeps the
 * unsynchronized increment from racing.
 */
package app.core;

/** On the main thread, counts one more file of a boost run as handled. */
public final class ProgressUpdate implements Runnable {
    public final BoostScanTask.ScanState state;

    public ProgressUpdate(BoostScanTask.ScanState state) {
        this.state = state;
    }

    @Override
    public void run() {
        state.scanned++;
    }
}
