/*
 * Posts ViewScanner's immediate task now and its scan task 200 ms later on the shared handler. It
 * does nothing while that handler is null.
 */
package app.core;

import android.os.Handler;

public final class PeriodicPoster implements Runnable {
    @Override
    public final void run() {
        Handler handler = ViewScanner.handler;
        if (handler != null) {
            handler.post(ViewScanner.immediateTask);
            ViewScanner.handler.postDelayed(ViewScanner.scanTask, 200);
        }
    }
}
