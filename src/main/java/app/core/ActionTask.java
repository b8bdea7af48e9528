/*
 * Runs one remote action for a ClientOwner: execute sends the arguments, the callback and the
 * inherited start wall time to the owner's binder, and finish answers the callback with a null
 * bundle.
 */
package app.core;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

public final class ActionTask extends TimedRunnable
{
    public final ClientOwner target;
    public final Bundle arguments;
    public final BlockingBundleReceiver callback;
    
    public ActionTask(final ClientOwner target, final Bundle arguments, final BlockingBundleReceiver callback) {
        super(target, true);
        this.target = target;
        this.arguments = arguments;
        this.callback = callback;
    }
    
    @Override
    public final void execute() throws RemoteException {
        // Throws NullPointerException when the owner has no binder attached.
        Preconditions.checkNotNull(this.target.binder).performAction(this.arguments, this.callback, this.startWallTime);
    }
    
    @Override
    public final void finish() {
        this.callback.onBundle(null);
    }
}
