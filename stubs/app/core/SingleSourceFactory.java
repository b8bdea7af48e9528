// Stand-in for a Mobile Ads SDK internal: a dependency provider that supplies nothing.
package app.core;

public final class SingleSourceFactory implements Provider2, ValueProvider {
    public SingleSourceFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
