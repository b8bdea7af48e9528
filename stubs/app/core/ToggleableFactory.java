// Stand-in for a Mobile Ads SDK internal: makes the feature toggle a ProtoSupplier memoizes; the stand-in's
// toggle is off.
package app.core;

public final class ToggleableFactory implements Supplier<Toggleable> {
    @Override
    public Toggleable get() {
        return () -> false;
    }
}
