// Stand-in for a Mobile Ads SDK internal: adapts an ad load callback.
package app.core;

public class LoadCallbackAdapter {
    public LoadCallbackAdapter(Object... values) {
    }
}
