// Stand-in for a Mobile Ads SDK internal: handles a failed ad load.
package app.core;

public class LoadErrorHandler {
    public LoadErrorHandler(Object... values) {
    }
}
