package app.core;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/**
 * Stand-in for the Play Billing client's implementation. It never connects to a store: no
 * service, nothing supported, and no task is run.
 */
public class BillingClientCore extends StoreClient {
    public Service billingService;
    public Context context;
    public String clientVersion = "";
    public boolean subscriptionsSupported;

    public Handler getHandler() {
        return new Handler(Looper.getMainLooper());
    }

    /** Runs nothing: returns null, so the caller reports {@link #getErrorResult()}. */
    public Future executeWithTimeout(Callable task, long timeout, Runnable onTimeout, Handler handler) {
        return null;
    }

    public ResponseStatus getErrorResult() {
        return TaskGlobals.NOT_READY;
    }

    /** The store's billing service. */
    public interface Service {
        Bundle acknowledgePurchase(int apiVersion, String packageName, String purchaseToken, Bundle extraParams) throws RemoteException;
    }
}
