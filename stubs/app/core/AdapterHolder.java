package app.core;

/**
 * Stand-in for the Mobile Ads SDK's holder of one mediation adapter: the adapter wrapper (value),
 * the adapter's class name and the listener it reports to (source).
 */
public final class AdapterHolder {
    public final Object value;
    public final String name;
    public final Object source;

    public AdapterHolder(Object value, Object source, String name) {
        this.value = value;
        this.source = source;
        this.name = name;
    }
}
