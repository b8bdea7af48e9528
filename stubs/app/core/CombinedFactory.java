// Stand-in for a Mobile Ads SDK internal: a dependency provider that supplies nothing.
package app.core;

public final class CombinedFactory implements Provider2, ValueProvider {
    public CombinedFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
