// Stand-in for a Mobile Ads SDK internal: the provider that hands out the module it holds.
package app.core;

public final class ValueHolderProvider implements Provider2, ValueProvider {
    public final ValueHolder value;

    public ValueHolderProvider(ValueHolder value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
