// Stand-in for a Mobile Ads SDK internal: the app config.
package app.core;

public class AppConfig3 {
    public ContentFactory load(AdapterRequest arg0, AdWrapper arg1, ViewCountSpec arg2) {
        return null;
    }

    /** The app open ad's component: none is built here. */
    public ContentFactory create(AdapterRequest request, AdWrapper wrapper, ResponseSettings settings) {
        return null;
    }
}
