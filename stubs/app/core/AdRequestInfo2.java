// Stand-in for a Mobile Ads SDK internal: the settings of an ad request.
package app.core;

public class AdRequestInfo2 {
    public boolean isOmidEnabled;

    public int mediaType;

    public Object renderType;

    public String customData;
}
