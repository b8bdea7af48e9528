/*
 * Produces a set on each get call by passing the controller from the supplier to the collector,
 * then checks the result with verifyNotNull before returning it.
 */
package app.core;

import java.util.Set;

public final class CollectionSupplier implements ClientListener {
    public final AdWrapper collector;
    public final Provider5 supplier;

    public CollectionSupplier(AdWrapper collector, Provider5 supplier) {
        this.collector = collector;
        this.supplier = supplier;
    }

    @Override // app.core.ClientListener
    public final Object get() {
        Set set = this.collector.collect((AdTimeoutController) this.supplier.get());
        Preconditions2.verifyNotNull(set);
        return set;
    }
}
