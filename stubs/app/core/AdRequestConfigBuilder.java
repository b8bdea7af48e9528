// Stand-in for a Mobile Ads SDK internal: the ad request config builder.
package app.core;

public class AdRequestConfigBuilder {
    public Object converter;  // FIXME type (NativeAdLoader2.java:23)

    public AdRequestParcel2 request;

    public int format;

    public AdRequestParcel build() {
        return null;
    }
}
