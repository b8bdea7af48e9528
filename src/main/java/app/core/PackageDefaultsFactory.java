/*
 * Factory whose get returns a new PackageDefaults instance on every call.
 */
package app.core;

public final class PackageDefaultsFactory implements ClientListener {
    @Override
    public Object get() {
        return new PackageDefaults();
    }
}
