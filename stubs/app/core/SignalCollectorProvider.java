// Stand-in for a Mobile Ads SDK internal: the dagger factory of the task component's signal collector (the
// decompiler had it under the name of another class). It supplies nothing.
package app.core;

public final class SignalCollectorProvider implements Provider2, ValueProvider {
    public SignalCollectorProvider(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
