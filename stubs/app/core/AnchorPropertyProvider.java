// Stand-in for a Mobile Ads SDK internal: the anchor property provider.
package app.core;

public class AnchorPropertyProvider implements Provider2, ValueProvider {
    public AnchorPropertyProvider(Object... dependencies) {
    }

    /** The graph is never built here, so it provides nothing. */
    @Override
    public Object get() {
        return null;
    }
}
