/*
 * Turns a binder from the remote creator named in the constructor into a settings-manager creator
 * handle. A null binder yields null. An object already local to this process is returned as it is,
 * and any other binder is wrapped in a new proxy.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

public final class MobileAdsSettingManagerCreator extends RemoteCreatorBase {
   public MobileAdsSettingManagerCreator() {
      super("com.google.android.gms.ads.MobileAdsSettingManagerCreatorImpl");
   }

   @Override
   public final Object getRemoteCreator(IBinder binder) {
      MobileAdsSettingManagerProxy2 creator;
      if(binder == null) {
         creator = null;
      } else {
         IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
         if(iface instanceof MobileAdsSettingManagerProxy2) {
            creator = (MobileAdsSettingManagerProxy2)iface;
         } else {
            creator = new MobileAdsSettingManagerProxy2(binder);
         }
      }

      return creator;
   }
}
