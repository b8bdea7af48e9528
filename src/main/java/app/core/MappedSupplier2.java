/*
 * Supplier that reads a set from its source provider and returns the mapper's wrapped form of it.
 */
package app.core;

public final class MappedSupplier2 implements ClientListener {
    public final ViewComponents2 mapper;
    public final DependencyProvider source;

    public MappedSupplier2(ViewComponents2 mapper, DependencyProvider source) {
        this.mapper = mapper;
        this.source = source;
    }

    @Override
    public final Object get() {
        // source must be a SetProvider6, or the cast throws ClassCastException.
        return mapper.wrapSet(((SetProvider6)source).get());
    }
}
