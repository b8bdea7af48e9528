/*
 * Maps a failed future's error to an immediately completed future with a fixed string value,
 * ignoring both the error and the constructor's delegate.
 */
package app.core;

public final class ErrorFutureMapper implements ThrowingFunction {

    public ErrorFutureMapper(Transformer8 delegate) {
    }

    @Override
    public final CallbackFuture apply(Object obj) {
        Exception error = (Exception) obj;
        return Preconditions2.immediateFuture("");
    }
}
