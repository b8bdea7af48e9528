/*
 * When run, prepares the event service and decides whether the given event can be sent. If Google
 * Play services on the device are available at the fixed minimum version, an EventSender is queued
 * with the event, origin and callback; otherwise a warning is logged and an empty byte array is
 * stored for the callback.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class UploadBundleTask implements Runnable {

    public final BundleCallback callback;
    public final EventParcel eventData;
    public final String origin;
    public final AppMeasurementDynamiteService service;

    public UploadBundleTask(AppMeasurementDynamiteService service, BundleCallback callback, EventParcel eventData, String origin) {
        this.service = service;
        this.callback = callback;
        this.eventData = eventData;
        this.origin = origin;
    }

    @Override
    public final void run() {
        final EventService events = this.service.zza.getEventService();
        final BundleCallback callback = this.callback;
        final EventParcel eventData = this.eventData;
        final String origin = this.origin;

        events.startUp();
        events.checkReady();

        // throw null raises a NullPointerException when no component wrapper exists, stopping the
        // task before the availability check.
        ComponentWrapper wrapper = events.locator.getComponentWrapper();
        if (wrapper == null) {
            throw null;
        }
        GoogleApiAvailabilityLight availability = GoogleApiAvailabilityLight.getInstance();
        Context context = wrapper.component.context;
        // Minimum service version passed to the availability check; the value is used as given.
        int myOwnVersion = 12451000;
        int isGooglePlayServicesAvailable = availability.isGooglePlayServicesAvailable(context, myOwnVersion);
        // Any result other than 0, which is ConnectionResult.SUCCESS, takes the fallback path.
        if (isGooglePlayServicesAvailable != 0) {
            events.locator.getLogger().warning.log("Not bundling data. Service unavailable or out of date");
            // The empty array is stored in place of bundled data; the wrapper is fetched again
            // here.
            events.locator.getComponentWrapper().storeBundle(callback, new byte[0]);
        } else {
            events.enqueue(new EventSender(events, eventData, origin, callback));
        }
    }
}
