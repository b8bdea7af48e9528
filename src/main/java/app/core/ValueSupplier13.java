/*
 * Supplies the ConfigSource held by a ContextHolder2, reading its config field on every call. get
 * and getSource return the same value after a non-null check through Preconditions2.
 */
package app.core;

public final class ValueSupplier13 implements ClientListener {
    public final ContextHolder2 source;

    public final ConfigSource getSource() {
        ConfigSource configSource = this.source.config;
        Preconditions2.checkNotNull(configSource);
        return configSource;
    }

    @Override
    public final Object get() {
        ConfigSource configSource = this.source.config;
        Preconditions2.checkNotNull(configSource);
        return configSource;
    }

    public ValueSupplier13(ContextHolder2 holder) {
        this.source = holder;
    }
}
