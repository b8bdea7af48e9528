/*
 * Base for a Binder stub of a mediation interface that reports remote status, with a factory that
 * turns any IBinder into that interface.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

public abstract class InterscrollerAdStub extends InterfaceBinderStub implements
    RemoteStatusService {
   public static RemoteStatusService asInterface(
       IBinder binder) {
      // A null binder gives null rather than a proxy.
      if (binder == null) {
         return null;
      } else {
         IInterface iInterface =
             binder.queryLocalInterface(
                 "com.google.android.gms.ads.internal.mediation.client.IMediationInterscrollerAd");
         // In the same process the binder's own local object is returned directly. A remote binder
         // is wrapped in a proxy that sends calls across the process boundary.
         return iInterface instanceof RemoteStatusService
             ? (RemoteStatusService) iInterface
             : new MediationInterscrollerAdProxy(binder);
      }
   }

   protected InterscrollerAdStub() {
      super("com.google.android.gms.ads.internal.mediation.client.IMediationInterscrollerAd");
   }
}
