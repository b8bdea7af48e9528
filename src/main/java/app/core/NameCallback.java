/*
 * Passes its stored string to the binder's setMinimumSessionDuration; any RemoteException from the
 * binder propagates to the caller.
 */
package app.core;

import android.os.RemoteException;

public final class NameCallback implements ResponseCallback {
   public final String name;

   public NameCallback(String name) {
      this.name = name;
   }

   @Override
   public final void onResponse(MeasurementBinder binder) throws RemoteException {
      binder.setMinimumSessionDuration(this.name);
   }
}
