// Stand-in for a Mobile Ads SDK internal: the factory of the shared conditional listener source of a banner component (its clocked set and storage). The ad graph is never built here,
// so it provides nothing.
package app.core;

public final class ConditionalSourceFactory implements Provider2, ValueProvider {
    public ConditionalSourceFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
