package app.core;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.ns.dd.card.DeviceOverviewOtherCard;

/**
 * Passes the advertising id info to the card when run.
 */
public class GadidUpdateRunnable implements Runnable
{
   //region Fields
   public final DeviceOverviewOtherCard card;
   public final AdvertisingIdClient.Info info;
   //endregion
   
   //region Initialization
   public GadidUpdateRunnable(DeviceOverviewOtherCard card, AdvertisingIdClient.Info info)
   {
      this.card = card;
      this.info = info;
   }
   //endregion
   
   //region Runnable
   @Override
   public void run()
   {
      // Passes the info captured at construction, so every run delivers the same object to the
      // card.
      this.card.setGADID(this.info);
   }
   //endregion
}
