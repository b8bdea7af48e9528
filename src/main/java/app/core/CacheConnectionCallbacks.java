/*
 * Keeps a ConnectionOwner's service reference in step with the Play services client connection,
 * always under the owner's lock. On connect it builds the service through the owner's serializer.
 * On suspension it clears the service. Both paths call notifyAll on the lock, so threads waiting
 * for a connection outcome wake up.
 */
package app.core;

import android.os.Bundle;
import android.os.DeadObjectException;

import com.google.android.gms.common.internal.BaseGmsClient;

public final class CacheConnectionCallbacks implements BaseGmsClient.BaseConnectionCallbacks {
   public final ConnectionOwner owner;

   @Override
   public final void onConnectionSuspended(int cause) {
      synchronized(this.owner.lock) {
         this.owner.service = null;
         this.owner.lock.notifyAll();
      }
   }

   @Override
   public final void onConnected(Bundle bundle) {
      synchronized(this.owner.lock) {
         try {
            ConnectionOwner owner = this.owner;
            if (owner.serializer != null) {
               owner.service = owner.serializer.create();
            }
         } catch (DeadObjectException e) {
            // DeadObjectException means the remote process has died. The owner handles that case,
            // and waiters are still notified below.
            Logger5.warn("Unable to obtain a cache service instance.", e);
            ConnectionOwner.handleDeadObject(this.owner);
         }

         this.owner.lock.notifyAll();
      }
   }

   public CacheConnectionCallbacks(ConnectionOwner owner) {
      this.owner = owner;
   }
}
