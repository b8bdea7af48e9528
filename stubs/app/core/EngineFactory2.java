// Stand-in for a Mobile Ads SDK internal: a dependency provider that supplies nothing.
package app.core;

public final class EngineFactory2 implements Provider2, ValueProvider {
    public EngineFactory2(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
