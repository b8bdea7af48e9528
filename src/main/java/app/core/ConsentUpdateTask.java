/*
 * A Runnable that stores the consent settings parsed from an AppMetadata request for its package,
 * on the measurement host of a ServiceOwner. It connects the host, requires the worker thread and
 * logs a consent update only when the new settings are stricter than the stored ones.
 */
package app.core;

import com.google.android.gms.common.internal.Preconditions;

public final class ConsentUpdateTask implements Runnable {
    public ConsentUpdateTask(final ServiceOwner serviceOwner, final AppMetadata consentRequest) {
        owner = serviceOwner;
        request = consentRequest;
    }

    @Override
    public final void run() {
        owner.host.connect();
        AppMeasurementHost host = owner.host;
        AppMetadata request = this.request;
        host.getScheduler().checkOnWorkerThread();
        host.validate();
        // Throws for a null or empty package name before any consent is read or written.
        Preconditions.checkNotEmpty(request.packageName);
        final ConsentSettings requestSettings = ConsentSettings.fromString(request.region);
        // This must be read before setConsent overwrites it. Reading it afterwards would compare
        // the new settings with themselves.
        final ConsentSettings oldSettings = host.getStoredConsent(request.packageName);
        host.getLogger().info.log("Setting consent, package, consent", request.packageName, requestSettings);
        host.setConsent(request.packageName, requestSettings);
        if (requestSettings.isStricterThanAll(oldSettings)) {
            host.logConsentUpdate(request);
        }
    }

    public final ServiceOwner owner;

    public final AppMetadata request;
}
