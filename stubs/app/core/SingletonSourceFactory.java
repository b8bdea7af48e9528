// Stand-in for a Mobile Ads SDK internal: a dependency provider that supplies nothing.
package app.core;

public final class SingletonSourceFactory implements Provider2, ValueProvider {
    public SingletonSourceFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
