// Stand-in for a Mobile Ads SDK internal: runs when an ad load starts.
package app.core;

public class LoadStartedTask {
    public LoadStartedTask(Object... values) {
    }
}
