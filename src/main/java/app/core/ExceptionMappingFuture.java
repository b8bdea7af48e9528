/*
 * A mapping future whose successful results pass through unchanged via set, while recover applies
 * the supplied Function to the failure cause to produce the replacement value.
 */
package app.core;

/**
 * A {@link BaseMappingFuture} for mapping exceptions from a {@link CallbackFuture}.
 */
public final class ExceptionMappingFuture extends BaseMappingFuture {

    public ExceptionMappingFuture(
            CallbackFuture inputFuture,
            Class exceptionType,
            Function mappingFunction) {
        super(inputFuture, exceptionType, mappingFunction);
    }

    @Override
    public final void onResult(Object result) {
        set(result);
    }

    @Override
    public final Object recover(Object function, Throwable cause) throws Exception {
        return ((Function) function).apply(cause);
    }
}
