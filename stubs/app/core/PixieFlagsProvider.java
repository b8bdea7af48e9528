/** Stand-in for the analytics SDK's flag supplier: supplies the flags it was made with. */
package app.core;

public class PixieFlagsProvider implements ObjectSupplier {
    public final Availability flags;

    public PixieFlagsProvider(Availability flags) {
        this.flags = flags;
    }

    @Override
    public Object get() {
        return flags;
    }
}
