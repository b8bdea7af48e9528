// Stand-in for a Mobile Ads SDK internal: how many asset views a native ad's content is loaded with.
package app.core;

public final class ViewCountSpec {
    public final int count;

    public ViewCountSpec(int count) {
        this.count = count;
    }
}
