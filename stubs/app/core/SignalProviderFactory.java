// Stand-in for a Mobile Ads SDK internal: the dagger factory of the task component's signalProvider (the signals of the settings); the
// decompiler had it under the name of an interface. It supplies nothing.
package app.core;

public final class SignalProviderFactory implements Provider2, ValueProvider {
    public SignalProviderFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
