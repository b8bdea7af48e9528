// Stand-in for a Mobile Ads SDK internal: the blend property provider.
package app.core;

public class BlendPropertyProvider implements Provider2, ValueProvider {
    public BlendPropertyProvider(Object... dependencies) {
    }

    /** The graph is never built here, so it provides nothing. */
    @Override
    public Object get() {
        return null;
    }
}
