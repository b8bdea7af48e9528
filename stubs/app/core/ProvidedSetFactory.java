// Stand-in for a Mobile Ads SDK internal: a dependency provider that supplies nothing.
package app.core;

public final class ProvidedSetFactory implements Provider2, ValueProvider {
    public ProvidedSetFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
