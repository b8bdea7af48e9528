// Stand-in for a Mobile Ads SDK internal: the settings of an ad request.
package app.core;

import org.json.JSONObject;
import java.util.List;

public class AdRequestInfo2 {
    public boolean isOmidEnabled;

    public int mediaType;

    public Object renderType;

    public String customData;

    public StatusInfo status;

    public String adUnitName;

    public String requestParam;

    public List sizes;

    public JSONObject jsonConfig;

    public boolean webViewFlag;

    public ContentSpec content;

    public Object nativeInfo;

    public boolean overlayEnabled;

    public int requestId;

    public String packageName;

    public boolean adSourceName;

    public NativeAdInfo nativeAdInfo;

    public int mode;

    public int state;

    public int timeoutMillis;

    public Object serverParameters;  // FIXME type (AdapterLoader.java:26 AdapterLoader.java:43)

    public Object appInstanceId;  // FIXME type (ParamsBuilder.java:40)

    public String cancelParams;

    public Object checkId;  // FIXME type (AppOpenRtbLoader.java:24)

    public String payload;

    public Object settingsSource;  // FIXME type (AppOpenRtbLoader.java:48)

    public String requestTag;

    public boolean isInterscroller;

    public Object serverParams;  // FIXME type (BannerRtbAdapterWrapper.java:42 BannerRtbAdapterWrapper.java:54 RequestHandler5.java:35)

    public List layoutSpecs;

    public int resultCode;

    public AdValueParcel adValue;

    public Object details;  // FIXME type (ConfigUpdateTask2.java:30)

    public boolean enabled;

    public AdSettings settings;

    public boolean active;

    public boolean implementing;

    public boolean transientFlag;

    public Object configJson;  // FIXME type (JsonObjectSupplier.java:21)

    public boolean testMode;

    public int count;

    public boolean synchronous;

    public boolean isSynchronized;

    public Object customRender;

    public Object adUnitId;  // FIXME type (RtbSignalHandler.java:35 RtbSignalHandler.java:38)

    public Object requestFlags;  // FIXME type (RtbSignalHandler.java:35 RtbSignalHandler.java:38)

    public Object adapterData;  // FIXME type (RequestHandler5.java:36)

    public static String label;

    public static Object timeout;  // FIXME type (RetryFailureHandler.java:29)

    public static String eventName;

    public boolean rewardable;

    public boolean interstitial;

    public int adPosition;

    public String requestType;

    public boolean valid;

    public Object type;  // FIXME type (WebViewAdLoader.java:34 WebViewAdLoader.java:39)

    public int pixelMode;

    public Object referenceData;  // FIXME type (WebViewAdLoader.java:52)
}
