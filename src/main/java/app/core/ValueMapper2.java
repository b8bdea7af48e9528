/*
 * Singleton function that turns a SignalConfig into a BundleQueryInfoSetter over its params, or
 * over null when the input is null.
 */
package app.core;

public final class ValueMapper2 implements Function {
    public static final ValueMapper2 INSTANCE = new ValueMapper2();

    @Override
    public final Object apply(Object obj) {
        SignalConfig config = (SignalConfig) obj;
        return config != null ? new BundleQueryInfoSetter(config.params) : new BundleQueryInfoSetter(null);
    }
}
