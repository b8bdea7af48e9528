/*
 * Wraps a ServiceTask in a Runnable; construction only stores it, and run passes it through a call
 * chain on the measurement service.
 */
package app.core;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class DeferredTask2 implements Runnable {
    public final ServiceTask task;
    public final AppMeasurementDynamiteService service;

    public DeferredTask2(AppMeasurementDynamiteService service, ServiceTask task) {
        this.service = service;
        this.task = task;
    }

    @Override
    public final void run() {
        service.final_.static_().extends_(task);
    }
}
