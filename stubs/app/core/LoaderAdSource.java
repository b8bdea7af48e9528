// Stand-in for a Mobile Ads SDK internal: the ad source of a loader.
package app.core;

public class LoaderAdSource {
    public LoaderAdSource(Object... values) {
    }
}
