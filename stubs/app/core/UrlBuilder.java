// Stand-in for a Mobile Ads SDK internal: builds the ad request URL; without an ad server there is none.
package app.core;

import java.util.List;

public class UrlBuilder {
    public String buildUrl(AdRequest2 request, AdRequestInfo2 adSize, boolean custom, String extra, String signals,
            List sizes) {
        return "";
    }

    public String build(AdRequest2 request, AdRequestInfo2 adSize, boolean custom, String extra, String signals,
            List sizes) {
        return buildUrl(request, adSize, custom, extra, signals, sizes);
    }
}
