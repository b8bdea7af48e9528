// Stand-in for a Mobile Ads SDK internal: a parsed ad response.
package app.core;

public class AdRequest2 {
    public AdRequest2(ClientHolder2 arg0, ReaderAdapter arg1) {
    }

    public Object details;  // FIXME type (AdLoadTask.java:16 AdapterLoader.java:21)

    public Object result;  // FIXME type (AdapterRequest.java:10)

    public Object state;  // FIXME type (AppOpenRtbLoader.java:26)

    public Object source;  // FIXME type (BannerRtbAdapterWrapper.java:43 BannerRtbAdapterWrapper.java:51 BannerRtbAdapterWrapper.java:55)

    public static Object config;  // FIXME type (ConfigApplier2.java:21 JsonArrayMapper.java:28 JsonArrayMapper.java:32)

    public Object data;  // FIXME type (ConfigUpdateListener2.java:22 ConfigUpdateListener2.java:29 RtbSignalHandler.java:35)

    public Object eventBatch;  // FIXME type (FlagsApplier.java:25)

    public Object request;  // FIXME type (NativeViewLoader.java:41)

    public static Object info;  // FIXME type (RetryFailureHandler.java:34)

    public Object requestData;  // FIXME type (RewardedAdCreator2.java:30)
}
