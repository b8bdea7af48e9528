// Stand-in for a Mobile Ads SDK internal: the dagger factory of the task component's instanceProvider (the listener instance); the
// decompiler had it under the name of an interface. It supplies nothing.
package app.core;

public final class InstanceProviderFactory implements Provider2, ValueProvider {
    public InstanceProviderFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
