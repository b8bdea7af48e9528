/*
 * Forwards each analytics event to the delegate logger with its origin, name, parameters and
 * timestamp unchanged. A RemoteException from the delegate is caught and logged through the
 * service's logger rather than rethrown.
 */
package app.core;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

// analytics event listener adapter
public final class AppMeasurementEventListener implements EventListener {

    public final AppMeasurementDynamiteService service;
    public final EventLogger delegate;

    @Override
    public final void onEvent(final String origin, final String name, final Bundle parameters, final long timestamp) {
        try {
            delegate.logEvent(origin, name, parameters, timestamp);
        } catch (RemoteException exception) {
            // When the service has no final_, there is nowhere to log, so the exception is dropped
            // silently.
            if (service.final_ != null)
                service.final_.getLogger().error.log("Event listener threw exception", exception);
        }
    }

    public AppMeasurementEventListener(final AppMeasurementDynamiteService service, final EventLogger delegate) {
        this.service = service;
        this.delegate = delegate;
    }

}
