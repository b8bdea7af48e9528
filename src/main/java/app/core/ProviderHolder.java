/*
 * Holds a single PropertyConstants reference in a final field set at construction.
 */
package app.core;

public final class ProviderHolder {
    public final PropertyConstants provider;

    public ProviderHolder(PropertyConstants provider) {
        this.provider = provider;
    }
}
