package app.core;

/**
 * Stand-in for the Mobile Ads SDK's providers of one fixed module value: getValue gives the value
 * as the type its caller expects.
 */
public class SupplierAdapter2 implements Provider5 {
    public final Object value;

    public SupplierAdapter2(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue() {
        return (T) value;
    }
}
