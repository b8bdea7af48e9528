/*
 * Consumer that tells a listener about a stored layout snapshot. The argument must be an
 * ActiveViewListener, and its onVisibilityChanged receives the snapshot.
 */
package app.core;

public final class PackageConsumer implements ThrowingConsumer {
    public final LayoutSnapshot packageDetails;

    public PackageConsumer(LayoutSnapshot packageDetails) {
        this.packageDetails = packageDetails;
    }

    @Override
    public final void accept(Object actiweViewListener) {
        ((ActiveViewListener) actiweViewListener).onVisibilityChanged(this.packageDetails);
    }
}
