/*
 * Supplies, on each get call, the boolean stored under "is_gbid" in the held settings' request
 * extras, boxed as an Object.
 */
package app.core;

public final class GbidFlagSupplier implements ClientListener {
    public final ConfigHolder12 settings;

    public GbidFlagSupplier(ConfigHolder12 settings) {
        this.settings = settings;
    }

    @Override
    public final Object get() {
        return this.settings.request.extras.getBoolean("is_gbid");
    }
}
