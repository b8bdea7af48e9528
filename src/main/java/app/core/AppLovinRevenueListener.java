/*
 * Shared stateless listener that checks each paid-revenue callback from the mediation SDK for a
 * non-null ad, then forwards it to Preconditions2.trackAdRevenue.
 */
package app.core;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

public final class AppLovinRevenueListener implements MaxAdRevenueListener {
   public static final AppLovinRevenueListener INSTANCE = new AppLovinRevenueListener();

   @Override
   public final void onAdRevenuePaid(MaxAd it) {
      Preconditions3.checkNotNullParameter(it, "it");
      Preconditions2.trackAdRevenue(it);
   }
}
