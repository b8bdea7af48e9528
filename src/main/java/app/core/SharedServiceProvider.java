/*
 * Singleton provider whose get calls a memoized delegate built from a FactoryAdapter around a
 * ClickIdentifierFlag, and casts the result to SharedValue.
 */
package app.core;

public final class SharedServiceProvider implements ValueProvider {

    public static final SharedServiceProvider INSTANCE = new SharedServiceProvider();

    public final ValueProvider delegate;

    @Override
    public final Object get() {
        return (SharedValue) this.delegate.get();
    }

    public SharedServiceProvider() {
        final ClickIdentifierFlag initializer = new ClickIdentifierFlag();
        this.delegate = CommonUtils.memoize(new FactoryAdapter(initializer));
    }
}
