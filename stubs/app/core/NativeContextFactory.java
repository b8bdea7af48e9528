// Stand-in for a Mobile Ads SDK internal: a dependency provider that supplies nothing.
package app.core;

public final class NativeContextFactory implements Provider2, ValueProvider {
    public NativeContextFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
