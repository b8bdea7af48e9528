// Stand-in for a Play services internal: supplies the flags read from its source (which delivers
// none, so every flag is off).
package app.core;

public final class CachedFlagsSupplier implements FlagsSupplier {
    public final FlagsSource source;

    public CachedFlagsSupplier(FlagsSource source) {
        this.source = source;
    }

    @Override
    public FlagsProvider get() {
        return source;
    }
}
