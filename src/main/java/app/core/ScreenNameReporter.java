/*
 * Ad event listener that tracks the current analytics screen name and reports it when an ad is
 * shown. updateScreenName reads the screen from the analytics component and appends an ad-type
 * suffix. reportScreen then sends that name through Firebase Analytics and marks the exposure
 * tracker exposed, and onDismiss marks it unexposed. If reportScreen runs before any
 * updateScreenName, the report is skipped because screenName is null, but exposure is still set.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.view.View;

import java.lang.reflect.Method;

import javax.annotation.ParametersAreNonnullByDefault;

public final class ScreenNameReporter implements AdEventListener2, ScreenListener {
    public final ListenerComponent analytics;
    public final AdExposureTracker2 callback;
    public String screenName;
    public final AdType adType;
    public final Context context;
    public final View view;

    public ScreenNameReporter(AdExposureTracker2 callback, Context context, ListenerComponent analytics, View view, AdType adType) {
        this.callback = callback;
        this.context = context;
        this.analytics = analytics;
        this.view = view;
        this.adType = adType;
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdOpened() {
    }

    @Override
    public final void onDismiss() {
        callback.setExposed(false);
    }

    @Override
    @ParametersAreNonnullByDefault
    public final void onRewardEarned(RewardItem rewardItem, String type, String amount) {
        if (analytics.isAvailable(context)) {
            try {
                // Never taken; keeps the RemoteException handler valid.
                if (false) {
                    throw (RemoteException) null;
                }
                // The type and amount parameters are not used: both values come from the item,
                // which must be a RewardItemImpl or the cast throws.
                analytics.sendRewardEvent(context, analytics.resolveScreenName(context), callback.adUnitId, ((RewardItemImpl) rewardItem).type, ((RewardItemImpl) rewardItem).amount);
            } catch (RemoteException e) {
                DebugLog.logWarning("Remote Exception to get reward item.", e);
            }
        }
    }

    @Override
    public final void reportScreen() {
        View view = this.view;
        // A report needs both a view and a name; without them, only the exposure flag below is
        // set.
        if (view != null && this.screenName != null) {
            ListenerComponent analytics = this.analytics;
            Context context = view.getContext();
            String screenName = this.screenName;
            // Analytics calls need an Activity context, and nothing is reported otherwise.
            if (analytics.isAvailable(context) && (context instanceof Activity)) {
                if (ListenerComponent.isFirebaseAvailable(context)) {
                    analytics.invokeAnalytics("setScreenName", new ScreenNameEvent(context, screenName));
                } else if (analytics.isClassAvailable(context, "com.google.firebase.analytics.FirebaseAnalytics", analytics.firebaseInstance, false)) {
                    Method method2 = (Method) analytics.methodCache.get("setCurrentScreen");
                    if (method2 == null) {
                        try {
                            method2 = context.getClassLoader().loadClass("com.google.firebase.analytics.FirebaseAnalytics").getDeclaredMethod("setCurrentScreen", Activity.class, String.class, String.class);
                            analytics.methodCache.put("setCurrentScreen", method2);
                        } catch (Exception e) {
                            analytics.markMethodUnavailable("setCurrentScreen", false);
                            method2 = null;
                        }
                    }
                    try {
                        Activity activity = (Activity) context;
                        // The package name is passed as the screen-class argument. A failed lookup
                        // leaves method2 null, so this invoke throws and the handler below marks
                        // the method unavailable again.
                        method2.invoke(analytics.firebaseInstance.get(), activity, screenName, context.getPackageName());
                    } catch (Exception e2) {
                        analytics.markMethodUnavailable("setCurrentScreen", false);
                    }
                }
            }
        }
        // Runs whether or not a report was sent.
        callback.setExposed(true);
    }

    @Override
    public final void updateScreenName() {
        String str;
        // App-open ads keep whatever screenName was set earlier, which may be null.
        if (adType == AdType.APP_OPEN) {
            return;
        }
        ListenerComponent analytics = this.analytics;
        Context context = this.context;
        String str2 = "";
        if (!analytics.isAvailable(context)) {
            // When analytics is unavailable, the base name is empty.
            str = str2;
        } else if (ListenerComponent.isFirebaseAvailable(context)) {
            str = (String) analytics.invokeStaticMethod("getCurrentScreenNameOrScreenClass", str2, ScreenNameSource.DEFAULT);
        } else if (!analytics.isClassAvailable(context, "com.google.android.gms.measurement.AppMeasurement", analytics.appMeasurementInstance, true)) {
            str = str2;
        } else {
            try {
                String str3 = (String) analytics.findMethod(context, "getCurrentScreenName").invoke(analytics.appMeasurementInstance.get());
                if (str3 == null) {
                    // Falls back to the screen class when no screen name is set; if both are null,
                    // the base stays empty.
                    str3 = (String) analytics.findMethod(context, "getCurrentScreenClass").invoke(analytics.appMeasurementInstance.get());
                }
                if (str3 != null) {
                    str2 = str3;
                }
                str = str2;
            } catch (Exception e) {
                // Any reflection failure marks the method unavailable and keeps the empty base.
                analytics.markMethodUnavailable("getCurrentScreenName", false);
                str = str2;
            }
        }
        screenName = str;
        StringBuilder sb = new StringBuilder();
        sb.append(this.screenName);
        // Example: a base of Home gives Home/Rewarded for rewarded video ads and Home/Interstitial
        // for any other type that reaches this point; an empty base gives /Interstitial.
        sb.append(adType == AdType.REWARD_BASED_VIDEO_AD ? "/Rewarded" : "/Interstitial");
        screenName = sb.toString();
    }
}
