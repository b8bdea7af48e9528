/*
 * Binds a native ad's root view and named asset views to an AdController and relays view events to
 * it. The constructor makes this holder the touch and click listener of the root and asset views
 * and registers it for layout and scroll callbacks. Views are held only through weak references in
 * maps keyed by asset name. onConnected attaches a controller, after which clicks, touches, layout
 * and scroll changes are forwarded with the current view maps; onCompleted detaches it. Most
 * methods synchronize on the holder, and the touch and click-confirming paths also lock the
 * controller.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

import org.json.JSONObject;

@ParametersAreNonnullByDefault
public final class NativeAdViewHolder extends NativeAdViewHolderDelegateStub implements
    ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver.OnScrollChangedListener, NativeAdEventListener {

    /**
     * Weak references let asset views be collected while this holder still lists them; a cleared
     * reference yields null.
     */
    public final Map<String, WeakReference<View>> clickableViews = new HashMap<>();
    public final Map<String, WeakReference<View>> nonClickableViews = new HashMap<>();
    public final Map<String, WeakReference<View>> allViews = new HashMap<>();
    public final WeakReference<View> rootView;
    public NativeClickHandler clickHandler;

    /**
     * Null until onConnected accepts an enabled controller, and null again after onCompleted;
     * every forwarding method checks it first.
     */
    public AdController nativeAd;

    public NativeAdViewHolder(View view, HashMap<String, View> clickable, HashMap<String, View> nonClickable) {
        view.setOnTouchListener(this);
        view.setOnClickListener(this);
        ServiceLocator.instance.contextualSignals.addGlobalLayoutListener(view, this);
        ServiceLocator.instance.contextualSignals.addScrollChangedListener(view, this);
        rootView = new WeakReference<>(view);
        for (Map.Entry<String, View> clickableItem : clickable.entrySet()) {
            String assetName = clickableItem.getKey();
            View assetView = clickableItem.getValue();
            if (assetView != null) {
                clickableViews.put(assetName, new WeakReference<>(assetView));
                // Assets named "1098" and "3011" are recorded as clickable but get no touch or
                // click listener here.
                if (!"1098".equals(assetName) && !"3011".equals(assetName)) {
                    assetView.setOnTouchListener(this);
                    assetView.setClickable(true);
                    assetView.setOnClickListener(this);
                }
            }
        }
        // Clickable entries are copied first, so an asset name present in both input maps ends up
        // mapped to its non-clickable view in allViews.
        allViews.putAll(clickableViews);
        for (Map.Entry<String, View> nonclickableItem : nonClickable.entrySet()) {
            String assetName = nonclickableItem.getKey();
            View assetView = nonclickableItem.getValue();
            if (assetView != null) {
                nonClickableViews.put(assetName, new WeakReference<>(assetView));
                // Non-clickable views still report touches to this holder but are marked not
                // clickable.
                assetView.setOnTouchListener(this);
                assetView.setClickable(false);
            }
        }
        allViews.putAll(nonClickableViews);
        clickHandler = new NativeClickHandler(view.getContext(), view);
    }

    @Override
    public synchronized void onClick(View view) {
        if(nativeAd != null) {
            nativeAd.handleClick(view, getRootView(), getAllViews(), getClickableViews(), true);
        }
    }

    @Override
    public synchronized void onGlobalLayout() {
        if(nativeAd != null){
            // Viewability is recomputed from the root view on every layout pass and every scroll
            // change.
            nativeAd.updateViewability(getRootView(), getAllViews(), getClickableViews(),
                AdController.computeViewability(getRootView()));
        }
    }

    @Override
    public synchronized void onScrollChanged() {
        if(nativeAd != null) {
            nativeAd.updateViewability(getRootView(), getAllViews(), getClickableViews(),
                AdController.computeViewability(getRootView()));
        }
    }

    @Override
    public synchronized boolean onTouch(View view, MotionEvent event) {
        if(nativeAd != null) {
            View root = getRootView();
            // Takes the controller's monitor while already holding the holder's, nesting the locks
            // in that order.
            synchronized (nativeAd) {
                nativeAd.interactionTracker.recordTouch(view, event, root);
            }
        }
        // Returning false leaves the touch unconsumed, so the view's own click handling still
        // runs.
        return false;
    }

    @Override
    public synchronized void setClickConfirmingView(ObjectWrapper wrappedView) {
        if(nativeAd != null) {
            Object unwrappedView = ObjectHolder.unwrap(wrappedView);

            if (!(unwrappedView instanceof View)) {
                Logger.warn(
                    "Calling NativeAdViewHolderNonagonDelegate.setClickConfirmingView with wrong wrapped object");
            }
            View view = (View) unwrappedView;
            synchronized (nativeAd) {
                nativeAd.interactionTracker.setClickConfirmingView(view);
            }
        }
    }

    @Override
    public synchronized void setAssetView(String assetName, View assetView, boolean clickable) {
        // Every asset goes into allViews. Apart from the two excluded names, it is also listed as
        // clickable and wired to this holder.
        allViews.put(assetName, new WeakReference<>(assetView));
        if (!"1098".equals(assetName) && !"3011".equals(assetName)) {
            clickableViews.put(assetName, new WeakReference<>(assetView));
            assetView.setClickable(true);
            assetView.setOnClickListener(this);
            assetView.setOnTouchListener(this);
        }
    }

    @Override
    public synchronized void onConnected(ObjectWrapper unwrappedAd) {
        Object obj = ObjectHolder.unwrap(unwrappedAd);
        if (!(obj instanceof AdController)) {
            Logger.warn("Not an instance of InternalNativeAd. This is most likely a transient error");
            return;
        }
        // Any controller attached earlier is unregistered before the new one is checked.
        if(nativeAd != null) {
            nativeAd.unregister(this);
        }
        AdController temp = (AdController) obj;

        // The new controller is attached and bound to the root view only when its config is
        // enabled; otherwise an error is logged.
        if (temp.config.isEnabled()) {
            nativeAd = temp;
            nativeAd.register(this);
            nativeAd.bindView(getRootView());
        } else {
            Logger.error("Your account must be enabled to use this feature. Talk to your account manager to request this feature for your account.");
        }
    }

    /** The delegate's third call: the view that confirms a click. */
    @Override
    public void onDisconnected(ObjectWrapper wrappedView) {
        setClickConfirmingView(wrappedView);
    }

    @Override
    public synchronized void onCompleted() {
        // Clearing the field turns later clicks, touches and viewability updates into no-ops.
        if(nativeAd != null) {
            nativeAd.unregister(this);
            nativeAd = null;
        }
    }

    @Override
    public synchronized JSONObject getAdExtras() {
        return null;
    }

    @Override
    public synchronized String getAdType() {
        return "1007";
    }

    @Override
    public synchronized WrappedObject getWrappedAd() {
        return null;
    }

    @Override
    public synchronized Map<String, WeakReference<View>> getNonClickableViews() {
        return nonClickableViews;
    }

    @Override
    public synchronized Map<String, WeakReference<View>> getAllViews() {
        return allViews;
    }

    @Override
    public synchronized Map<String, WeakReference<View>> getClickableViews() {
        return clickableViews;
    }

    @Override
    public synchronized View getAssetView(String key) {
        // Returns null both for an unknown key and for a view that has already been collected.
        WeakReference<View> reference = allViews.get(key);
        return reference == null ? null : reference.get();
    }

    @Override
    public View getRootView() {
        // May return null once the root view has been collected; callers pass this result straight
        // to the controller.
        return rootView.get();
    }

    @Override
    public FrameLayout getAdChoicesView() {
        return null;
    }

    @Override
    public NativeClickHandler getClickHandler() {
        return clickHandler;
    }

    @Override
    public synchronized JSONObject getAdJson() {
        // Returns null while no controller is attached.
        return nativeAd != null ? nativeAd.toJson(getRootView(), getAllViews(), getClickableViews()) : null;
    }
}
