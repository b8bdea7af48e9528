/*
 * When run, prepares the event service of the given measurement service and queues a
 * UserPropertiesTask carrying the event name, origin, logToFirebase flag and callback. Field
 * values are copied into locals first and handed to the queued task.
 */
package app.core;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class LogEventTask2 implements Runnable {

    public final boolean logToFirebase;

    public final BundleCallback callback;
    public final String eventName;
    public final String origin;
    public final AppMeasurementDynamiteService service;

    public LogEventTask2(
            AppMeasurementDynamiteService appMeasurementDynamiteService,
            BundleCallback bundleCallback,
            String eventName,
            String origin, boolean logToFirebase) {
        this.service = appMeasurementDynamiteService;
        this.callback = bundleCallback;
        this.eventName = eventName;
        this.origin = origin;
        this.logToFirebase = logToFirebase;
    }

    @Override
    public final void run() {
        final EventService events = this.service.zza.getEventService();
        final BundleCallback callback = this.callback;
        final String eventName = this.eventName;
        final String origin = this.origin;
        final boolean logToFirebase = this.logToFirebase;
        // startUp and checkReady run before metadata is read or anything is queued; if either
        // throws, nothing is enqueued.
        events.startUp();
        events.checkReady();

        // Metadata is fetched with false and bound to the task now rather than when it later runs.
        AppMetadata metadata = events.getMetadata(false);
        events.enqueue(new UserPropertiesTask(events, eventName, origin, metadata, logToFirebase, callback));
    }
}
