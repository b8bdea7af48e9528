// Stand-in for a Mobile Ads SDK internal: the settings of an ad request.
package app.core;

import org.json.JSONObject;
import java.util.List;

public class AdRequestInfo2 extends AdConfig implements RequestTarget {
    public boolean isOmidEnabled;

    /** Whether the overlay starts its video on its own. */
    public boolean autoPlay;

    /** The requested screen orientation; -1 when the request gives none. */
    public int orientation = -1;

    /** The OMID media type (1 for video, 2 for display); unknown (0) here. */
    public ValueSource mediaType = () -> 0;

    /** The OMID impression render type; unknown (0) here. */
    public int renderType;

    public String customData;

    public StatusInfo status;

    public String adUnitName;

    public String requestParam;

    public List sizes;

    /** Whether the request asked for a fluid size (the view's own), and the hints that came with it. */
    public boolean fluidRequested;

    public List hints = new java.util.ArrayList();

    /** Whether the ad was served for a restricted request. */
    public boolean isRestricted;

    public JSONObject jsonConfig;

    public boolean webViewFlag;

    public ContentSpec content;

    public NativeAdInfo nativeInfo;

    public boolean overlayEnabled;

    public String requestId;

    public String packageName;

    public String adSourceName;

    public NativeAdInfo nativeAdInfo;

    public int mode;

    public int state;

    public int timeoutMillis;

    public Object serverParameters;

    public Object appInstanceId;

    public String cancelParams;

    public String checkId;

    public String payload;

    public Object settingsSource;

    public String requestTag;

    public boolean isInterscroller;

    public Object serverParams;

    public List layoutSpecs;

    public int resultCode;

    public AdValueParcel adValue;

    public Object details;

    public boolean enabled;

    public AdSettings settings;

    public boolean active;

    public boolean implementing;

    public boolean transientFlag;

    public String configJson;

    public boolean testMode;

    public int count;

    public boolean synchronous;

    public boolean isSynchronized;

    /** The custom rendering the response asks for (its content and the renderer's key); none here. */
    public CustomRender customRender;

    public static final class CustomRender {
        public String content;
        public String key;
    }

    public String adUnitId;

    public Object requestFlags;

    public Object adapterData;

    public static String label;

    public static long timeout;

    public static String eventName;

    public boolean rewardable;

    public boolean interstitial;

    public int adPosition;

    public String requestType;

    public boolean valid;

    /** The OMID media type under the name the web view loader reads it by. */
    public ValueSource type = mediaType;

    public int pixelMode;

    public Object referenceData;
}
