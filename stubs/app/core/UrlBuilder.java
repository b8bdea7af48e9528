// Stand-in for a Mobile Ads SDK internal: builds the ad request URL; without an ad server there is none.
package app.core;

import java.util.Collections;
import java.util.List;

public class UrlBuilder {
    public String buildUrl(AdRequest2 request, AdRequestInfo2 adSize, boolean custom, String extra, String signals,
            List sizes) {
        return "";
    }

    /** The ping URLs of urls with the request's values put in; without an ad server there are none. */
    public List<String> build(AdRequest2 request, AdRequestInfo2 adSize, boolean custom, String extra, String signals,
            List urls) {
        return Collections.emptyList();
    }
}
