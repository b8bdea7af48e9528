/*
 * Logs an asset-loading failure, cast to Exception, as a warning, then returns an immediately
 * completed future whose result is null.
 */
package app.core;

public final class AssetLoadErrorHandler
        implements ThrowingFunction {
    @Override
    public final CallbackFuture apply(Object object) {
        Log2.warn("Error during loading assets.",
                (Exception) object);
        return Preconditions2.immediateFuture(null);
    }
}
