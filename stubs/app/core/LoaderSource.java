// Stand-in for a Mobile Ads SDK internal: the source of an ad loader.
package app.core;

public class LoaderSource {
    public LoaderSource(Object... values) {
    }
}
