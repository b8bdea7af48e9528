/*
 * Defers work: applying it ignores the argument, fetches a SignalProvider from the stored factory
 * and returns that provider's future for the stored request parcel.
 */
package app.core;

public final class DeferredMapper implements ThrowingFunction {

    public final ValueProvider factory;

    public final NonagonRequestParcel context;

    @Override
    public final CallbackFuture apply(Object obj) {
        return ((SignalProvider) this.factory.get()).provide(this.context);
    }

    public DeferredMapper(ValueProvider factory, NonagonRequestParcel context) {
        this.factory = factory;
        this.context = context;
    }
}
