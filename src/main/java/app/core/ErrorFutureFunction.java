/*
 * A shared function that turns an ErrorResponseException into an already completed future holding
 * null; any other input fails the cast.
 */
package app.core;

public final class ErrorFutureFunction implements ThrowingFunction {
    public static final ErrorFutureFunction INSTANCE;

    static {
        INSTANCE = new ErrorFutureFunction();
    }

    @Override  // app.core.ThrowingFunction
    public final CallbackFuture apply(Object value) {
        ErrorResponseException exception = (ErrorResponseException)value;
        return Preconditions2.immediateFuture(null);
    }
}
