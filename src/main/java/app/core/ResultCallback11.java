/*
 * Remote task that casts its target to ParcelCallback and passes it the stored AdValueParcel; a
 * target of another type fails the cast.
 */
package app.core;

import android.os.RemoteException;

public final class ResultCallback11 implements RemoteTask {
   public final AdValueParcel listener;

   public ResultCallback11(AdValueParcel listener) {
      this.listener = listener;
   }

   @Override
   public final void execute(Object target) throws RemoteException {
      AdValueParcel value = this.listener;
      ((ParcelCallback)target).onResult(value);
   }
}
