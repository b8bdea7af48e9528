/*
 * On each call, supplies the package name from the holder's config, failing through
 * checkNotNullProvided when it is null.
 */
package app.core;

public final class StringSupplier implements ClientListener {
    public final ConfigHolder12 holder;

    @Override // app.core.ClientListener
    public final Object get() {
        String value = this.holder.config.packageName;
        Preconditions2.checkNotNullProvided(value);
        return value;
    }

    public StringSupplier(ConfigHolder12 holder) {
        this.holder = holder;
    }
}
