/*
 * The activity is ignored and no request is made; unlike MAX, which calls onAdLoaded on success, a
 * listener here only ever hears onAdLoadFailed.
 */
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

/** Stand-in for AppLovin MAX's interstitial ad: every load answers "no fill" (204) on the main thread. */
public class MaxInterstitialAd {
    public final String adUnitId;
    public MaxAdListener listener;
    public MaxAdRevenueListener revenueListener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdLoadFailed(adUnitId, new MaxError() {
                        @Override
                        public int getCode() {
                            return 204;
                        }

                        @Override
                        public String getMessage() {
                            return "No Fill";
                        }
                    });
                }
            }
        });
    }

    /** Nothing is ever loaded, so nothing is shown. */
    public void showAd() {
    }

    public void destroy() {
        listener = null;
        revenueListener = null;
    }
}
