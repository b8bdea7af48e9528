// Stand-in for a Mobile Ads SDK internal: the task that loads an ad.
package app.core;

public class LoadAdTask {
    public LoadAdTask(Object... values) {
    }
}
