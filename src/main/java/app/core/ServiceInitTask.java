/*
 * Runnable that initializes and then starts the measurement service's event service. It fetches
 * the app metadata and registers an AppInstanceIdTask built from that metadata and the given
 * bundle callback.
 */
package app.core;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ServiceInitTask implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final BundleCallback callback;

    @Override
    public final void run() {
        EventService eventService = this.service.final_.getEventService();
        BundleCallback bundleCallback = callback;
        eventService.initialize();
        eventService.start();
        AppMetadata metadata = eventService.fetchMetadata(false);
        eventService.register(new AppInstanceIdTask(eventService, metadata, bundleCallback));
    }

    public ServiceInitTask(AppMeasurementDynamiteService service, BundleCallback callback) {
        this.service = service;
        this.callback = callback;
    }
}
