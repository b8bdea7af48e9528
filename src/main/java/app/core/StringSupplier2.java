/*
 * Resolves a string through the session tracker, using the holder's context and its config name as
 * the key. A null result is rejected through Preconditions2.checkNotNull.
 */
package app.core;

public final class StringSupplier2 implements ClientListener {
    public StringSupplier2(final ContextHolder2 holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        final ContextHolder2 holder = this.holder;
        final ConfigSource config = holder.config;
        final String key = config.name;
        final String value = ServiceLocator.INSTANCE.sessionTracker.resolve(holder.context, key);
        Preconditions2.checkNotNull(value);
        return value;
    }

    public final ContextHolder2 holder;
}
