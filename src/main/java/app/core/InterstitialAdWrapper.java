/*
 * Wraps a loaded AppLovin MAX interstitial with its MaxAd metadata and its load time. The
 * constructor attaches a listener that forwards click, display and hide callbacks to the holder's
 * notify methods. show displays the ad and then reports to every registered app-state listener.
 * resolveNetwork maps the serving network's name to an AdNetwork, and isExpired rejects ads older
 * than one hour.
 */
package app.core;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.concurrent.TimeUnit;


public final class InterstitialAdWrapper extends InterstitialAdHolder<MaxInterstitialAd> {
   /**
    * Wall-clock time of construction in milliseconds, read by isExpired.
    */
   public final long loadTime;
   public final MaxAd maxAd;

   @Override
   public void show(Activity activity) {
      this.ad.showAd();
      // Listeners are told after showAd returns, each one getting the request id, the APL channel,
      // the resolved network, the INTERSTITIAL format and the placement name.
      for (AdEventListener3 listener : (Iterable<AdEventListener3>) PerformanceBootstrap.appStateListeners) {
         listener.onAdLoaded(this.requestId, AdChannelType.APL, this.resolveNetwork(), AdFormat.INTERSTITIAL, this.placementName);
      }

   }

   @Override
   public void destroy() {
      this.ad.destroy();
   }

   @Override
   public AdNetwork resolveNetwork() {
      String networkName = this.maxAd.getNetworkName();
      AdNetwork network;
      // The checks run in a fixed order and the first match wins. Each call reads the name again,
      // so the result is not cached.
      if (networkName != null && StringMatcher.matches(networkName, "Meta", true)) {
         network = AdNetwork.FB;
      } else if (networkName != null && StringMatcher.matches(networkName, "AdMob", true)) {
         network = AdNetwork.AM;
      } else if (networkName != null && StringMatcher.matches(networkName, "AppLovin", true)) {
         network = AdNetwork.APL;
      } else if (networkName != null && StringMatcher.matches(networkName, "Vungle", true)) {
         network = AdNetwork.Vungle;
      } else if (networkName != null && StringMatcher.matches(networkName, "Pangle", true)) {
         network = AdNetwork.Pangle;
      } else {
         network = AdNetwork.UNKNOWN;
         ActivityRegistry.logger.logEvent("unknow_asrc", ReflectionHelper.mapOf(new ResultPair<>("networkName", networkName)));
      }

      return network;
   }

   @Override
   public boolean isExpired() {
      // The test is strictly greater than one hour. With loadTime t, the ad is still valid at t +
      // 3,600,000 ms and expired at t + 3,600,001 ms.
      return System.currentTimeMillis() - this.loadTime > TimeUnit.HOURS.toMillis(1L);
   }

   @Override
   public AdChannelType getSourceType() {
      return AdChannelType.APL;
   }

   public InterstitialAdWrapper(String placementName, MaxInterstitialAd ad, MaxAd maxAd) {
      super(ad, placementName);
      this.maxAd = maxAd;
      this.loadTime = System.currentTimeMillis();
      ad.setListener(new MaxAdListener() {
         @Override
         public void onAdClicked(MaxAd ad) {
            InterstitialAdWrapper.this.notifyClicked();
         }

         // The load callback and both failure callbacks do nothing; only click, display and hide
         // reach the holder.
         @Override
         public void onAdLoaded(MaxAd ad) {
         }

         @Override
         public void onAdDisplayed(MaxAd ad) {
            InterstitialAdWrapper.this.notifyShown();
         }

         @Override
         public void onAdHidden(MaxAd ad) {
            InterstitialAdWrapper.this.notifyHidden();
         }

         @Override
         public void onAdDisplayFailed(MaxAd ad, MaxError error) {
         }

         @Override
         public void onAdLoadFailed(String adUnitId, MaxError error) {
         }
      });
   }
}
