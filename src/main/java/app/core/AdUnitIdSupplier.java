/*
 * Exposes the ad unit ID from the holder's shared config, both through a typed getter and through
 * the generic get required by ClientListener.
 */
package app.core;

public final class AdUnitIdSupplier
        implements ClientListener {
    public final ConfigHolder12 source;

    public AdUnitIdSupplier(ConfigHolder12 source) {
        this.source = source;
    }

    /**
     * Reads the value fresh on each call and fails through checkNotNull when the config holds
     * none.
     */
    public final String getAdUnitId() {
        String str = this.source.config.adUnitId;
        Preconditions2.checkNotNull(str);
        return str;
    }

    @Override
    public final Object get() {
        String str = this.source.config.adUnitId;
        Preconditions2.checkNotNull(str);
        return str;
    }
}
