// Stand-in for a Mobile Ads SDK internal: a dependency provider that holds one given value.
package app.core;

public final class ValueWrapper implements Provider2, ValueProvider {
    public final Object value;

    public ValueWrapper(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
