/*
 * Forwards connection callbacks of a GoogleApiClient to a zaaw instance. A successful connection
 * registers a WeakCallbackHandler wrapping that instance; a failure is handled while holding the
 * lock zap returns; a suspension is ignored.
 */
package app.core;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.zaaw;
import com.google.android.gms.common.internal.Preconditions;

public final class ConnectionCallbacksImpl implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
   public final zaaw connectionManager;

   public ConnectionCallbacksImpl(zaaw connectionManager) {
      this.connectionManager = connectionManager;
   }

   @Override
   public final void onConnected(Bundle bundle) {
      // checkNotNull throws NullPointerException if zal gives null, before anything is registered.
      Preconditions.checkNotNull(zaaw.zal(this.connectionManager));
      Preconditions.checkNotNull(zaaw.zan(this.connectionManager)).register(new WeakCallbackHandler(this.connectionManager));
   }

   @Override
   public final void onConnectionSuspended(int cause) {
   }

   @Override
   public final void onConnectionFailed(ConnectionResult result) {
      // The lock is taken before the try, so the unlock in finally runs only once it is held, even
      // if a branch throws.
      zaaw.zap(this.connectionManager).lock();

      try {
         // The boolean from zay picks the branch: true runs zaq and then zau, false passes the
         // result to zas.
         if (zaaw.zay(this.connectionManager, result)) {
            zaaw.zaq(this.connectionManager);
            zaaw.zau(this.connectionManager);
         } else {
            zaaw.zas(this.connectionManager, result);
         }
      } finally {
         zaaw.zap(this.connectionManager).unlock();
      }

   }
}
