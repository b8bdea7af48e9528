// Stand-in for a Mobile Ads SDK internal: the app config.
package app.core;

public class AppConfig3 {
    public ContentFactory load(AdapterRequest arg0, AdWrapper arg1, ViewCountSpec arg2) {
        return null;
    }
}
