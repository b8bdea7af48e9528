// Stand-in for a Mobile Ads SDK internal: a dependency provider that supplies nothing.
package app.core;

public final class SignalSetWrapperFactory implements Provider2, ValueProvider {
    public SignalSetWrapperFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
