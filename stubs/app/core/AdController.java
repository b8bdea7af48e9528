// Stand-in for a Mobile Ads SDK internal: the controller of a native ad (clicks, impressions,
// viewability, its measurement session). No native ad is ever loaded, so it records and reports nothing.
package app.core;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import org.json.JSONObject;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class AdController {
    public final ResultSlot resultHolder = new ResultSlot();

    public void setAdIdTag(String arg0, boolean arg1) {
    }

    public final Value adIdState = new Value();

    public int getSwipeDirection() {
        return -1;
    }

    public void onSwipe(FrameLayout arg0, int arg1) {
    }

    public final ClickTouchHandler clickHandler = new ClickTouchHandler();

    public void detachView(NativeAdViewWrapper arg0) {
    }

    public void attachView(NativeAdViewWrapper arg0) {
    }

    public void setAdView(FrameLayout arg0) {
    }

    public void setOverlayContainer(FrameLayout arg0) {
    }

    public EngineListenerHolder listenerHolder = new EngineListenerHolder();

    public final Config adConfig = new Config();

    public void performClick(View arg0, FrameLayout arg1, Map arg2, Map arg3, boolean arg4) {
    }

    public static Object viewStateOf(FrameLayout arg0) {
        return null;
    }

    public int getGestureMode() {
        return 0;
    }

    public Object getViewState() {
        return null;
    }

    public JSONObject getAdJson(FrameLayout arg0, Map arg1, Map arg2) {
        return null;
    }

    public void handleClick(View arg0, View arg1, Map<String,WeakReference<View>> arg2, Map<String,WeakReference<View>> arg3, boolean arg4) {
    }

    /** The scale type of the image in the ad's media view under the root; this stand-in shows none. */
    public static ImageView.ScaleType computeViewability(View arg0) {
        return null;
    }

    /** Told when the ad's views were laid out or scrolled; this stand-in tracks nothing. */
    public void updateViewability(View root, Map<String, WeakReference<View>> allViews,
            Map<String, WeakReference<View>> clickableViews, ImageView.ScaleType scaleType) {
    }

    public final InteractionTracker interactionTracker = new InteractionTracker();

    public void unregister(NativeAdViewHolder arg0) {
    }

    public final Config config = adConfig;

    public void register(NativeAdViewHolder arg0) {
    }

    public void bindView(View arg0) {
    }

    public JSONObject toJson(View arg0, Map<String,WeakReference<View>> arg1, Map<String,WeakReference<View>> arg2) {
        return null;
    }

    public Request lastRequest;

    public final Map<String, Boolean> readyKeys = new HashMap<>();

    public final Player player = new Player();

    public void startSession(String arg0, boolean arg1) {
    }

    public void registerView(View arg0) {
    }

    public boolean impressionRecorded;

    public final InteractionTracker interactionHandler = interactionTracker;

    public final Config state = adConfig;

    public void endSession() {
    }

    public final Scheduler scheduler = new Scheduler();

    public ResultHolder2 holder;

    public final Tagger tagger = new Tagger();

    public ScarViewThrottler throttler;

    public final Info adInfo = new Info();

    public String getStatus() {
        return null;
    }

    public static final class ResultSlot {
        public AdAsset asset;
    }

    public static final class Value {
        public Object value;

        public void setValue(Object value) {
            this.value = value;
        }
    }

    public static final class ClickHandler {
        public void setClickView(View view) {
        }

        public boolean shouldHandleClick() {
            return false;
        }

        public void recordClick() {
        }

        public JSONObject getClickSignals(FrameLayout adView, Map assets, Map clickables, Object viewState) {
            return null;
        }
    }

    /** The ad's settings; the stand-in has none switched on. */
    public static final class Config {
        public String getWatermark() {
            return null;
        }

        public boolean isEnabled() {
            return false;
        }

        public boolean isReady() {
            return false;
        }
    }

    public static final class InteractionTracker {
        public void recordTouch(View view, MotionEvent event, View root) {
        }

        public void setClickConfirmingView(View view) {
        }

        public void onImpression() {
        }

        public void onAssetClick(String assetName) {
        }
    }

    /** The last ad request, replayed on refresh. */
    public static final class Request {
        public Object getTarget() {
            return null;
        }

        public Object getParams() {
            return null;
        }

        public Object getExtras() {
            return null;
        }
    }

    public static final class Player {
        public RemotePlayer getPlayer() {
            return null;
        }
    }

    public static final class Scheduler {
        public void cancel() {
        }
    }

    public static final class Tagger {
        public void setTag(String tag) {
        }
    }

    public static final class Info {
        public String getUuid() {
            return null;
        }

        public String getPlacementId() {
            return null;
        }

        public String getQueryId() {
            return null;
        }
    }

    public Object onViewLayoutChanged(FrameLayout arg0, Map arg1, Map arg2, Object arg3) {
        return null;
    }

    public void refresh(Object arg0, Object arg1, Object arg2, boolean arg3) {
    }
}
