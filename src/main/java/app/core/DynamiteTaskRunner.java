/*
 * When run, fetches service.final_.finally_() and then service.final_.new_(). It passes the stored
 * callback and that second value to private_ on the first. Both calls happen on whichever thread
 * runs this task.
 */
package app.core;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class DynamiteTaskRunner implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final BundleCallback callback;

    public DynamiteTaskRunner(AppMeasurementDynamiteService service, BundleCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final void run() {
        AppMeasurementDynamiteService service = this.service;
        service.final_.finally_().private_(this.callback, service.final_.new_());
    }
}
