/*
 * Runnable that sends one event to the measurement service held by an EventService, or logs a
 * debug message and drops the event when that service reference is null. The callback is passed as
 * null when clearCallback is set, and after dispatch the service's pending work is flushed. A null
 * event makes checkNotNull throw before dispatch. The constructor's last string argument is not
 * stored.
 */
package app.core;

import com.google.android.gms.common.internal.Preconditions;

public final class ServiceEventTask implements Runnable {
    public final EventService service;
    public final AppMetadata event;
    public final boolean clearCallback;
    public final EventParcel callback;

    public ServiceEventTask(EventService eventService, AppMetadata appMetadata, boolean z, EventParcel eventParcel, String str) {
        service = eventService;
        this.event = appMetadata;
        clearCallback = z;
        this.callback = eventParcel;
    }

    @Override
    public final void run() {
        EventService eventService = service;
        IMeasurementService eventService2 = eventService.measurementService;
        if (eventService2 == null) {
            eventService.host.getLog().logger.debug("Discarding data. Failed to send event to service");
            return;
        }
        Preconditions.checkNotNull(event);
        service.dispatchEvent(eventService2, clearCallback ? null : this.callback, event);
        service.flushPending();
    }
}
