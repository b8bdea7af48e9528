/*
 * Holds the collaborators an ad view needs and wires them into a view in one call. bindView hands
 * new routers bound to this object, together with stored trackers, to the view's bridge. It then
 * installs touch and click listeners, notifies the active-view tracker when the flag is on, and
 * registers the view for visibility tracking. Finally it exposes a "/trackActiveViewUnit" handler
 * and stores a weak reference to the view in viewRef. fetchAsync uses no instance state; it
 * installs a load callback holding a new future, starts the load and returns that future.
 */
package app.core;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

/**
 * Manages view-related functionality for ad units.
 */
public final class ViewComponents {
    public final PairCollector clickHandler;
    public final Executor executor;
    public final VisibilityTracker visibilityTracker;
    public final NavigationTracker clock;
    public final AdActionHandler requestState;
    public final ConfigSnapshot sessionInfo;
    public final Callback layoutTracker;
    public final TrackSource callbacks;
    public final CompositeListener renderConfig;

    public final NodeSource adLoader;
    public final UnmodifiableSetView adRenderer;
    public final BundleBroadcaster viewability;
    public final Delegate2 impressionTracker;
    /**
     * Receives, in bindView, a weak reference to the view most recently bound.
     */
    public final ConfigHolder2 viewRef;
    public final AdWebBridge eventBus;
    public final ActiveViewTracker activeViewTracker;
    public final TaskDispatcher mediaTracker;

    /**
     * Attaches this component's handlers and trackers to the given ad view.
     */
    public final void bindView(AdAsset adView, boolean enabled, Clock2 adClock) {

        // The bridge must be an AttachHandler. attach takes eighteen arguments in a fixed
        // positional order, three of them null, so any change to its signature must keep this
        // order.
        ServiceBridge2 bridge = adView.getBridge();
        ((AttachHandler) bridge)
                .attach(
                        new ViewClickRouter(this),
                        this.viewability,
                        this.impressionTracker,
                        new AdViewHandler(this),
                        new TouchRouter(this),
                        enabled,
                        adClock,
                        this.clock,
                        new ImpressionRouter(this),
                        this.eventBus,
                        this.requestState,
                        this.mediaTracker,
                        this.sessionInfo,
                        this.layoutTracker,
                        null,
                        this.callbacks,
                        null,
                        null);

        adView.setOnTouchListener(new TouchListener(this));
        adView.setOnClickListener(new ClickListener(this));

        Flag activeViewFlag = FeatureFlags.ACTIVE_VIEW;

        // The flag is read from the global store on every bind, so a change affects later binds
        // only. When the tracker is null, notification is skipped.
        if ((Boolean) Config2.flags.store.getBoolean(activeViewFlag)) {

            ViewTracker tracker = this.activeViewTracker.tracker;
            if (tracker != null) {

                tracker.onViewAttached((View) adView);
            }
        }
        // The view itself and a ViewportListener wrapping it are both registered on the shared
        // executor before observation starts.
        this.visibilityTracker.register(adView, this.executor);

        this.visibilityTracker.register(new ViewportListener(adView), this.executor);

        this.visibilityTracker.observe((View) adView);

        // The handler is bound to both this object and the view, so messages on this path can
        // reach either.
        adView.registerInterface("/trackActiveViewUnit", new TrackActiveViewListener(this, adView));

        ConfigHolder2 holder = this.viewRef;
        // throw null raises NullPointerException when viewRef is absent. The check runs last,
        // after every listener and registration above has been made.
        if (holder == null) {
            throw null;
        }

        // Only a weak reference is stored, so viewRef does not keep the view reachable, and
        // readers must allow for it being cleared.
        WeakReference reference = new WeakReference(adView);

        holder.adRef = reference;
    }

    public static final CallbackFuture fetchAsync(AdAsset adView,
            String url,
            String content) {

        // The callback is installed on the bridge before loadAd, so a load that finishes quickly
        // still reaches the future.
        SettableFutureWrapper future = new SettableFutureWrapper();
        ServiceBridge2 bridge = adView.getBridge();
        ((AttachHandler) bridge).callback = new WebViewLoadCallback(future);
        adView.loadAd(url, content, null);
        return future;
    }

    /**
     * Stores each of the seventeen collaborators unchanged. None is checked for null here, so a
     * null viewRef only surfaces when bindView runs.
     */
    public ViewComponents(
            NodeSource adLoader,
            UnmodifiableSetView adRenderer,
            BundleBroadcaster viewability,
            Delegate2 impressionTracker,
            PairCollector clickHandler,
            Executor executor,
            VisibilityTracker visibilityTracker,
            ConfigHolder2 viewRef,
            NavigationTracker clock,
            AdWebBridge eventBus,
            ActiveViewTracker activeViewTracker,
            CompositeListener renderConfig,
            AdActionHandler requestState,
            TaskDispatcher mediaTracker,
            ConfigSnapshot sessionInfo,
            Callback layoutTracker,
            TrackSource callbacks) {

        this.adLoader = adLoader;
        this.adRenderer = adRenderer;
        this.viewability = viewability;
        this.impressionTracker = impressionTracker;
        this.clickHandler = clickHandler;
        this.executor = executor;
        this.visibilityTracker = visibilityTracker;
        this.viewRef = viewRef;
        this.clock = clock;
        this.eventBus = eventBus;
        this.activeViewTracker = activeViewTracker;
        this.renderConfig = renderConfig;
        this.requestState = requestState;
        this.mediaTracker = mediaTracker;
        this.sessionInfo = sessionInfo;
        this.layoutTracker = layoutTracker;
        this.callbacks = callbacks;
    }
}
