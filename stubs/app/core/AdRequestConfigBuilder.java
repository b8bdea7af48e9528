// Stand-in for a Mobile Ads SDK internal: the ad request config builder.
package app.core;

public class AdRequestConfigBuilder {
    public Object converter;

    public AdRequestParcel2 request;

    public int format;

    public AdRequestParcel build() {
        return null;
    }
}
