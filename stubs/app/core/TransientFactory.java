// Stand-in for a Mobile Ads SDK internal: a dependency provider that supplies nothing.
package app.core;

public final class TransientFactory implements Provider2, ValueProvider {
    public TransientFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
