/*
 * Gathers signals asynchronously. getSignals submits a SignalFutureTask over this object on the
 * listening executor, while runWithTimeout submits a SignalCallable, bounds it by a configured
 * timeout unless a flag disables that, and routes any failure to an ErrorLogger. sendRequest hands
 * the stored context, ad unit id and request connection info to a remote service in one call. All
 * fields are fixed at construction and shared with the tasks this object creates.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class AdSignalTask implements ValueSource3 {
    public final Executor2 listeningExecutor;
    public final ScheduledExecutorService scheduledExecutor;
    public final String adUnitId;
    public final Host signalsHelper;
    public final Context context;
    public final AdRequestParcel requestConfig;
    public final AdapterSupplier adapterSupplier;
    public final JsonParserFactory adapterFactory;
    public final BundleIntSink timeoutConfig;

    public AdSignalTask(Executor2 listeningExecutor, ScheduledExecutorService scheduledExecutor, String adUnitId, Host signalsHelper, Context context, AdRequestParcel requestConfig, AdapterSupplier adapterSupplier, JsonParserFactory adapterFactory, BundleIntSink timeoutConfig) {
        this.listeningExecutor = listeningExecutor;
        this.scheduledExecutor = scheduledExecutor;
        this.adUnitId = adUnitId;
        this.signalsHelper = signalsHelper;
        this.context = context;
        this.requestConfig = requestConfig;
        this.adapterSupplier = adapterSupplier;
        this.adapterFactory = adapterFactory;
        this.timeoutConfig = timeoutConfig;
    }

    public final void sendRequest(IResultService scionManager, Bundle adUnitBundle, List bundles, RemoteCallbackInterface listener) throws RemoteException {
        Context context = this.context;
        ObjectWrapper2<Context> objectWrapper = new ObjectWrapper2<>(context);
        String str = this.adUnitId;
        // Only the first bundle is forwarded; an empty list makes get(0) throw
        // IndexOutOfBoundsException, so callers must supply at least one.
        Bundle bundle = (Bundle) bundles.get(0);
        // connectionInfo must hold an AdSizeSpec, otherwise the cast throws ClassCastException
        // before any remote call is made.
        AdSizeSpec callbackSource = (AdSizeSpec) this.requestConfig.connectionInfo;
        scionManager.sendParams(objectWrapper, str, adUnitBundle, bundle, callbackSource, listener);
    }

    public final ChainedFuture runWithTimeout(String str, List list, Bundle bundle, boolean z, boolean z2) {
        ChainedFuture futureWrap = ChainedFuture.wrap(PendingFutures.submit(new SignalCallable(this, str, list, bundle, z, z2), this.listeningExecutor));
        Flag disableTimeout = FeatureFlags.DISABLE_TIMEOUT;
        // The timeout is skipped when DISABLE_TIMEOUT reads true; otherwise TIMEOUT_MILLIS, read
        // as a Long, is applied in milliseconds with the scheduled executor driving it.
        if (!((Boolean) Config2.instance.flags.get(disableTimeout)).booleanValue()) {
            Flag timeoutMillis = FeatureFlags.TIMEOUT_MILLIS;
            futureWrap = (ChainedFuture) Preconditions2.withTimeout(futureWrap, ((Long) Config2.instance.flags.get(timeoutMillis)).longValue(), TimeUnit.MILLISECONDS, this.scheduledExecutor);
        }
        // The catch is attached to the possibly timed future, not the raw one, so failures from
        // the timeout wrapper as well as from the callable reach the ErrorLogger.
        return (ChainedFuture) PendingFutures.catching(futureWrap, Throwable.class, new ErrorLogger(str), this.listeningExecutor);
    }

    @Override
    public final CallbackFuture getSignals() {
        return PendingFutures.submit(new SignalFutureTask(this), this.listeningExecutor);
    }

    @Override
    public final int getCount() {
        return 32;
    }
}
