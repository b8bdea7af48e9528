/*
 * Hands a Bundle from a callback thread to a waiting thread. onBundle stores the bundle, marks it
 * ready and wakes a waiter under the pendingBundle lock. awaitResult blocks for at most the
 * timeout and then returns whatever is stored, and getStringTimeout pairs that wait with
 * castBundleValue.
 */
package app.core;

import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class BlockingBundleReceiver extends BundleReceiverStub {

    public final AtomicReference pendingBundle = new AtomicReference();
    public boolean resultReady;

    public final String getStringTimeout(long timeoutMs) {
        Bundle result = awaitResult(timeoutMs);
        return (String) castBundleValue(result, String.class);
    }

    @Override
    public final void onBundle(Bundle bundle) {
        synchronized (pendingBundle) {
            try {
                pendingBundle.set(bundle);
                resultReady = true;
            } finally {
                pendingBundle.notify();
            }
        }
    }

    /**
     * resultReady is read under the same lock that onBundle writes it under, so a bundle delivered
     * before the wait is returned at once and never reset. On timeout the stored value is
     * returned, null if nothing arrived; an interrupt returns null.
     */
    public final Bundle awaitResult(long timeoutMs) {
        synchronized (pendingBundle) {
            if (!resultReady) {
                try {
                    pendingBundle.wait(timeoutMs);
                } catch (InterruptedException e) {
                    return null;
                }
            }
            return (Bundle) pendingBundle.get();
        }
    }

    /**
     * A null bundle or a missing value gives null; a value of the wrong type is logged and the
     * ClassCastException rethrown.
     */
    public static final Object castBundleValue(Bundle bundle, Class cls) {
        if (bundle == null) return null;
        Object value = bundle.get("");
        if (value == null) return null;
        try {
            return cls.cast(value);
        } catch (ClassCastException e) {
            Log.w("", String.format("Unexpected object type. Expected, Received: %s, %s",
                    cls.getCanonicalName(), value.getClass().getCanonicalName()), e);
            throw e;
        }
    }
}
