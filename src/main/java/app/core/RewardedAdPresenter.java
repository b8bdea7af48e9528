/*
 * Shows a rewarded ad at most once and releases its web view when the presenter is garbage
 * collected. show first applies a flag-gated rule for apps in the background, then refuses a
 * second show. Otherwise it marks isShown, reports the start, asks the loader to show in the
 * activity or the stored context, and reports completion. Failures go out through the callback
 * dispatcher. finalize destroys the weakly held web view; with a flag on, it does so on a
 * background executor and only if the ad was never shown.
 */
package app.core;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

public final class RewardedAdPresenter extends AdPresenterBase {
    public final Context context;
    public final ConnectionCallback loader;
    /**
     * Weak, so the presenter doesn't keep the web view alive; finalize may find it cleared.
     */
    public final WeakReference<AdWebView> adRef;
    public final SetAdapter listener;
    public final ShowCallbackDispatcher callback;
    public boolean isShown = false;
    public final RewardValidator validator;
    public final ShowTimer timer;
    public final Metrics scheduler;
    public final Reward reward;
    public final RequestInfo requestInfo;

    public RewardedAdPresenter(PresenterDependencies dependencies, Context context, AdWebView bridgeHandler,
                               ConnectionCallback loader, SetAdapter listener, ShowCallbackDispatcher callback,
                               RewardValidator validator, ShowTimer timer, AdConfig loadOptions,
                               Metrics scheduler, RequestInfo requestInfo) {
        super(dependencies);
        this.context = context;
        this.loader = loader;
        this.adRef = new WeakReference<>(bridgeHandler);
        this.listener = listener;
        this.callback = callback;
        this.validator = validator;
        this.timer = timer;
        this.scheduler = scheduler;
        RewardItem rewardItem = loadOptions.rewardItem;
        // With no reward item, the reward has an empty type and an amount of 1.
        this.reward = new SimpleReward(rewardItem != null ? rewardItem.type : "", rewardItem != null ? rewardItem.amount : 1);
        this.requestInfo = requestInfo;
    }

    @Override
    public final void finalize() throws Throwable {
        try {
            AdWebView bridgeHandler = adRef.get();
            Flag asyncDestroy = Flags.ASYNC_WEBVIEW_DESTROY;
            if ((Boolean) Config2.instance.flagStore.get(asyncDestroy)) {
                // With the flag on, the view of an ad that was shown is left alone here.
                if (!isShown && bridgeHandler != null) {
                    AdExecutors.background.execute(() -> bridgeHandler.destroy());
                }
            } else {
                if (bridgeHandler != null) {
                    bridgeHandler.destroy();
                }
            }
        } finally {
            // super.finalize runs even if destroy throws.
            super.finalize();
        }
    }

    public final boolean show(boolean immediateMode, Activity activity) {
        Flag blockBackgroundShow = Flags.BLOCK_BACKGROUND_SHOW;
        if ((Boolean) Config2.instance.flagStore.get(blockBackgroundShow)) {
            // This failure returns before isShown is set, so a later call made while the app is in
            // the foreground can still show.
            if (AppState.isInBackground(this.context)) {
                AdLog.warn("Rewarded ads that show when your app is in the background are a violation of AdMob policies and may lead to blocked ad serving. To learn more, visit https://googlemobileadssdk.page.link/admob-interstitial-policies");
                this.callback.dispatch(target -> ((ShowFailureListener) target).onShowFailed());
                Flag reportBackgroundShow = Flags.REPORT_BACKGROUND_SHOW;
                if ((Boolean) Config2.instance.flagStore.get(reportBackgroundShow)) {
                    // A second flag gates reporting the loaded response's request id.
                    this.scheduler.report(adData.response.responseInfo.requestId);
                }

                return false;
            }
        }

        // A repeat call dispatches an error event and returns false.
        if (this.isShown) {
            AdLog.warn("The rewarded ad have been showed.");
            this.callback.dispatch(new ShowErrorEvent(AdUtils.createError(10, null, null)));
            return false;
        } else {
            // isShown is set before the loader runs, so even a show that throws blocks later
            // shows.
            this.isShown = true;
            this.listener.dispatch(target -> ((AdLifecycleListener) target).onShowStarted());

            try {
                // The activity is preferred, and a null activity falls back to the constructor's
                // context.
                Context context = activity == null ? this.context : activity;
                this.loader.show(immediateMode, context, this.callback);
                this.listener.dispatch(target -> ((AdLifecycleListener) target).onShowCompleted());
                return true;

            } catch (InvalidInputException e) {
                this.callback.onShowError(e);
                return false;
            }
        }
    }
}
