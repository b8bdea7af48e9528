// Stand-in for a Mobile Ads SDK internal: runs when an ad load succeeds.
package app.core;

public class LoadSuccessTask {
    public LoadSuccessTask(Object... values) {
    }
}
