/*
 * Shared stateless listener that passes each paid-revenue event from the AppLovin MAX SDK to
 * Preconditions2.trackAdRevenue after a non-null check.
 */
package app.core;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

public final class AdRevenueListener implements MaxAdRevenueListener {

   public static final AdRevenueListener INSTANCE = new AdRevenueListener();


   @Override
   public final void onAdRevenuePaid(MaxAd maxAd) {
      Preconditions3.checkNotNullExpressionValue(maxAd, "it");
      Preconditions2.trackAdRevenue(maxAd);
   }
}
