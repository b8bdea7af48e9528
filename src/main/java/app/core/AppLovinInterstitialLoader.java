/*
 * Loads one AppLovin MAX interstitial for a configured channel and reports the outcome to the base
 * channel and to every registered event reporter. fetchAd needs a current activity and fails at
 * once without one. Otherwise it creates the ad, attaches a load listener, starts loading and then
 * tells reporters a request was made. The listener later either wraps the loaded ad and passes it
 * to onItemLoaded, or maps the MAX error code to an AdError4 and passes a failure; both paths send
 * the elapsed time to the reporters.
 */
package app.core;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.Iterator;

public final class AppLovinInterstitialLoader extends BaseAdChannel<InterstitialAdWrapper> {

   public AppLovinInterstitialLoader(Context context, ChannelConfig sid, long requestTime, int totalPrefetchCount) {
      super(context, sid, requestTime, AdChannelType.APL, totalPrefetchCount);
      Preconditions3.checkNotNullParameter(context, "context");
      Preconditions3.checkNotNullParameter(sid, "sid");
   }

   @Override
   public void fetchAd() {
      ActivityRegistry adNetwork = ActivityRegistry.instance;
      Preconditions3.checkNotNullExpressionValue(adNetwork, "AdNetwork.getAdNetwork()");
      Activity activity = adNetwork.getCurrentActivity();
      // With no current activity the MAX ad cannot be built, so the channel gets a failure and no
      // request event is reported.
      if(activity == null) {
         this.onItemLoaded(DeviceInfoUtils.createFailure((Throwable)(new PlayerException("no activity"))));
      } else {
         // Captured by the listener so both callbacks measure time from just before the ad object
         // is created.
         final long startTime = System.currentTimeMillis();
         final MaxInterstitialAd interstitialTemp = new MaxInterstitialAd(this.channelConfig.adUnitId, activity);
         // Revenue events go to the shared AdRevenueListener instance.
         interstitialTemp.setRevenueListener(AdRevenueListener.INSTANCE);
         MaxAdListener listener = new MaxAdListener() {
            // Display, click and hide callbacks are left empty; only load success and failure are
            // handled here.
            @Override
            public void onAdClicked(MaxAd ad) {
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
            }

            @Override
            public void onAdHidden(MaxAd ad) {
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
               Preconditions3.checkNotNullParameter(error, "error");
               long elapsed = System.currentTimeMillis() - startTime;
               int code = error.getCode();
               AdError4 adError;
               AppLovinInterstitialLoader loader;
               // Codes map as follows: 204 to NO_FILL, -1001 to TIMEOUT, -1000 and -1009 to
               // NETWORK_ERROR; anything else, for example code 500 with message "x", becomes a
               // new error reading "aplnat load error: 500#x".
               if(code != 204) {
                  if(code != -1001) {
                     if(code != -1000) {
                        if(code != -1009) {
                           adError = AdError4.FACTORY.create("aplnat load error: " + error.getCode() + '#' + error.getMessage());
                        } else {
                           adError = AdError4.NETWORK_ERROR;
                        }
                     } else {
                        adError = AdError4.NETWORK_ERROR;
                     }
                  } else {
                     adError = AdError4.TIMEOUT;
                  }
               } else {
                  adError = AdError4.NO_FILL;
               }

               loader = AppLovinInterstitialLoader.this;
               String label = loader.label;
               // The base channel hears of the failure before the reporters do; reporters receive
               // the raw code and message joined by '#', not the mapped AdError4.
               loader.onItemLoaded(DeviceInfoUtils.createFailure((Throwable)(new AdErrorException(adError))));
               Iterable reporters = PerformanceBootstrap.appStateListeners;
               Preconditions3.checkNotNullExpressionValue(reporters, "NSAdNetwork.getAdChannelEventReporters()");
               Iterator iterator = reporters.iterator();

               while(iterator.hasNext()) {
                  AdEventListener3 reporter = (AdEventListener3)iterator.next();
                  loader = AppLovinInterstitialLoader.this;
                  reporter.onAdError(loader.channelConfig.placementId, loader.platform, loader.adType, error.getCode() + "#" + error.getMessage(), elapsed, loader.timeoutMs);
               }

            }

            @Override
            public void onAdLoaded(MaxAd ad) {
               Preconditions3.checkNotNullParameter(ad, "ad");
               long elapsed = System.currentTimeMillis() - startTime;
               ad.getWaterfall();
               AppLovinInterstitialLoader loader = AppLovinInterstitialLoader.this;
               String label = loader.label;
               // The wrapper holds the placement id, the MAX interstitial and the loaded ad
               // metadata; reporters read the serving network back from it.
               InterstitialAdWrapper wrapper = new InterstitialAdWrapper(loader.channelConfig.placementId, interstitialTemp, ad);
               AppLovinInterstitialLoader.this.onItemLoaded(wrapper);
               Iterable reporters = PerformanceBootstrap.appStateListeners;
               Preconditions3.checkNotNullExpressionValue(reporters, "NSAdNetwork.getAdChannelEventReporters()");
               Iterator iterator = reporters.iterator();

               while(iterator.hasNext()) {
                  AdEventListener3 reporter = (AdEventListener3)iterator.next();
                  loader = AppLovinInterstitialLoader.this;
                  reporter.onAdTimed(loader.channelConfig.placementId, loader.platform, wrapper.resolveNetwork(), loader.adType, loader.channelConfig.adUnitId, elapsed, loader.timeoutMs);
               }

            }
         };
         interstitialTemp.setListener(listener);
         interstitialTemp.loadAd();
         // One request event per fetch is sent after loading has started, and only on the path
         // where an activity existed.
         Iterable reporters = PerformanceBootstrap.appStateListeners;
         Preconditions3.checkNotNullExpressionValue(reporters, "NSAdNetwork.getAdChannelEventReporters()");
         Iterator iterator = reporters.iterator();

         while(iterator.hasNext()) {
            AdEventListener3 reporter = (AdEventListener3)iterator.next();
            reporter.onAdRequest(this.channelConfig.placementId, this.platform, this.adType);
         }
      }

   }
}
