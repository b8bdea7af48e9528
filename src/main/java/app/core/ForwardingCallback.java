/*
 * Error listener that passes each AdError3 to the primary handler and then, when a secondary
 * callback exists, reports the error object and its code to that callback. Each remote call has
 * its own try block, so a RemoteException from onStatusUpdate is logged and onErrorCode is still
 * attempted; neither exception reaches the caller.
 */
package app.core;

import android.os.RemoteException;

public final class ForwardingCallback implements AdErrorListener {

    public final AdErrorHandler primary;

    public final ServiceCallback2 secondary;

    public ForwardingCallback(AdErrorHandler primary, ServiceCallback2 secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void dispatch(AdError3 adError) {
        AdErrorHandler primary = this.primary;
        ServiceCallback2 secondary = this.secondary;
        // The primary handler is called first with no null check, so a null primary throws before
        // the secondary is reached.
        primary.dispatch(adError);
        if (secondary != null) {
            try {
                secondary.onStatusUpdate(adError);
            } catch (RemoteException e) {
                Logger5.e("#007 Could not call remote method.", e);
            }
        }
        if (secondary != null) {
            try {
                secondary.onErrorCode(adError.code);
            } catch (RemoteException e2) {
                Logger5.e("#007 Could not call remote method.", e2);
            }
        }
    }
}
