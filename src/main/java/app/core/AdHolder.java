/*
 * Holds one loaded ad object with its placement name, format and a random id, and reports its
 * display and click events to an optional listener and to the shared reporter list in
 * PerformanceBootstrap. The two nested trackers attach to the ad's view: one fires on the next
 * pre-draw, the other polls until the view has a visible area on screen. Both share the holder's
 * impressionTracked flag, so onAdShown reaches the listener at most once per holder, while the
 * reporters get onAdLoaded each time a tracker fires.
 */
package app.core;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.UUID;

public abstract class AdHolder<AD> implements NativeAdRenderer {
    public final AD adObject;
    public final AdFormat adType;
    public final String placementName;
    /**
     * A fresh random UUID per holder, passed with every reporter call so events from one ad can be
     * tied together.
     */
    public final String uuid;
    /**
     * Set by either tracker just before it calls onAdShown; once true, neither tracker calls
     * onAdShown again for this holder.
     */
    public boolean impressionTracked;
    /**
     * May be null; every notification checks it first, and the reporters are still called when it
     * is absent.
     */
    public AdListener listener;

    public AdHolder(AD adObject, String placementName, AdFormat adType) {
        Preconditions3.checkNotNullParameter(placementName, "placementName");
        Preconditions3.checkNotNullParameter(adType, "adType");
        this.adObject = adObject;
        this.placementName = placementName;
        this.adType = adType;
        String uuid = UUID.randomUUID().toString();
        Preconditions3.checkNotNullExpressionValue(uuid, "UUID.randomUUID().toString()");
        this.uuid = uuid;
    }

    @Override // app.core.NativeAdRenderer
    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Reports a click: notifies the listener, then every reporter. Nothing guards against repeats,
     * so each call reports again.
     */
    public final void reportImpression() {
        AdListener adListener = this.listener;
        if (adListener != null) {
            adListener.onAdClicked();
        }
        // The reporter list is a static field shared by every holder, read on each call rather
        // than kept by the holder.
        Iterable adEventReporters = PerformanceBootstrap.appStateListeners;
        Preconditions3.checkNotNullExpressionValue(adEventReporters, "NSAdNetwork.getAdChannelEventReporters()");
        for (AdEventListener3 reporter : (Iterable<AdEventListener3>) adEventReporters) {
            reporter.onAdEvent(this.placementName, getAdSource(), getAdSize(), getAdType(), this.uuid);
        }
    }

    public AdFormat getAdType() {
        return this.adType;
    }

    public static final class PreDrawVisibilityListener implements ViewTreeObserver.OnPreDrawListener {
        public final AdHolder<?> holder;
        public final View view;

        public PreDrawVisibilityListener(View view, AdHolder<?> adHolder) {
            Preconditions3.checkNotNullParameter(view, "view");
            Preconditions3.checkNotNullParameter(adHolder, "adHolder");
            this.view = view;
            this.holder = adHolder;
        }

        @Override // android.view.ViewTreeObserver.OnPreDrawListener
        public boolean onPreDraw() {
            // Unregisters before doing anything else, so this listener acts on a single pre-draw
            // pass only; returning true below never holds the draw back.
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
            AdHolder<?> adHolder = this.holder;
            if (!adHolder.impressionTracked) {
                adHolder.impressionTracked = true;
                AdListener adListener = adHolder.listener;
                if (adListener != null) {
                    adListener.onAdShown();
                }
            }
            Iterable adEventReporters = PerformanceBootstrap.appStateListeners;
            Preconditions3.checkNotNullExpressionValue(adEventReporters, "NSAdNetwork.getAdChannelEventReporters()");
            // Unlike onAdShown this call has no guard, so if one holder is tracked by both classes
            // the reporters receive onAdLoaded from each.
            for (AdEventListener3 reporter : (Iterable<AdEventListener3>) adEventReporters) {
                AdHolder<?> adHolder2 = this.holder;
                reporter.onAdLoaded(adHolder2.placementName, adHolder2.getAdSource(), this.holder.getAdSize(), this.holder.getAdType(), this.holder.uuid);
            }
            return true;
        }
    }

    public static final class AttachVisibilityChecker implements View.OnAttachStateChangeListener, Runnable {
        public final AdHolder<?> holder;
        public final View view;

        public AttachVisibilityChecker(View view, AdHolder<?> adHolder) {
            Preconditions3.checkNotNullParameter(view, "view");
            Preconditions3.checkNotNullParameter(adHolder, "adHolder");
            this.view = view;
            this.holder = adHolder;
        }

        @Override // android.view.View.OnAttachStateChangeListener
        public void onViewAttachedToWindow(View v) {
            // Each attach schedules a check 100 ms later, so attaching again after a detach starts
            // the checks over.
            this.view.postDelayed(this, 100L);
        }

        @Override // android.view.View.OnAttachStateChangeListener
        public void onViewDetachedFromWindow(View v) {
            // Cancels any pending check, including the 300 ms retries, so a detached view stops
            // polling.
            this.view.removeCallbacks(this);
        }

        @Override // java.lang.Runnable
        public void run() {
            Rect rect = new Rect();
            // getGlobalVisibleRect returns false when no part of the view is on screen, and a
            // zero-area rect also counts as hidden. Either case retries after 300 ms, so a view
            // attached off screen is checked at about 100, 400, 700 ms and so on until it shows or
            // detaches.
            if (!this.view.getGlobalVisibleRect(rect) || rect.isEmpty()) {
                this.view.postDelayed(this, 300L);
                return;
            }
            // Once the view is visible no further check is posted, so the checker stops after one
            // success per attach.
            AdHolder<?> adHolder = this.holder;
            if (!adHolder.impressionTracked) {
                adHolder.impressionTracked = true;
                AdListener adListener = adHolder.listener;
                if (adListener != null) {
                    adListener.onAdShown();
                }
            }
            Iterable adEventReporters = PerformanceBootstrap.appStateListeners;
            Preconditions3.checkNotNullExpressionValue(adEventReporters, "NSAdNetwork.getAdChannelEventReporters()");
            for (AdEventListener3 reporter : (Iterable<AdEventListener3>) adEventReporters) {
                AdHolder<?> adHolder2 = this.holder;
                reporter.onAdLoaded(adHolder2.placementName, adHolder2.getAdSource(), this.holder.getAdSize(), this.holder.getAdType(), this.holder.uuid);
            }
        }
    }
}
