// Stand-in for a Mobile Ads SDK internal: a dependency provider that supplies nothing.
package app.core;

public final class WrapperProvider implements Provider2, ValueProvider {
    public WrapperProvider(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
