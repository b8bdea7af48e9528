/*
 * RemoteTask that installs its stored AdError3 callback on the object it is given; that object
 * must be a RemoteController, or the cast throws.
 */
package app.core;

import android.os.RemoteException;

public final class ResultCallbackAdapter implements RemoteTask
{
    public final AdError3 callback;

    @Override
    public final void execute(final Object o) throws RemoteException {
        ((RemoteController)o).setCallback(this.callback);
    }

    public ResultCallbackAdapter(final AdError3 callback) {
        this.callback = callback;
    }
}
