/*
 * Gathers request signals and combines them with a request parcel step. collectSignals asks
 * bundleFactory to fill a new Bundle and wraps that future in SIGNALS timing on signalRunner.
 * sendSignals then schedules REQUEST_PARCEL on that future and the one from signalSource before
 * running SignalsCallback. The constructor only stores its arguments.
 */
package app.core;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.List;

public final class SignalCollector4 {
    public final Clock3 signalRunner;
    public final ConfigSource signalHandler;
    public final ApplicationInfo applicationInfo;
    public final String packageName;
    public final List signals;
    public final PackageInfo packageInfo;
    public final ValueProvider2 signalSource;
    public final String applicationId;
    public final SignalCollector2 bundleFactory;
    public final StorageSettings dataCollector;
    public final AdRequestParcel requestContext;

    public final CallbackFuture collectSignals() {
        // Each call starts a fresh collection into a new Bundle; sendSignals calls it once per
        // send.
        return RequestTracing.timed(bundleFactory.collectSignals(new Bundle()), Task3.SIGNALS, signalRunner).build();
    }

    public final CallbackFuture sendSignals() {
        CallbackFuture signalsFuture = collectSignals();

        // The same signals future is both an input of the REQUEST_PARCEL step and handed to
        // SignalsCallback along with this collector.
        return signalRunner.schedule(
                Task3.REQUEST_PARCEL,
                signalsFuture,
                (CallbackFuture)signalSource.get())
                .then(new SignalsCallback(this, signalsFuture))
                .build();
    }

    public SignalCollector4(Clock3 signalRunner, ConfigSource signalHandler, ApplicationInfo applicationInfo, String packageName, List signals, PackageInfo packageInfo, ValueProvider2 signalSource, StorageSettings dataCollector, String applicationId, SignalCollector2 bundleFactory, AdRequestParcel requestContext) {
        this.signalRunner = signalRunner;
        this.signalHandler = signalHandler;
        this.applicationInfo = applicationInfo;
        this.packageName = packageName;
        this.signals = signals;
        this.packageInfo = packageInfo;
        this.signalSource = signalSource;
        this.applicationId = applicationId;
        this.bundleFactory = bundleFactory;
        this.dataCollector = dataCollector;
        this.requestContext = requestContext;
    }
}
