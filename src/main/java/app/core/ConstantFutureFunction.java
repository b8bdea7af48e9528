/*
 * Function that ignores its input and always returns the future given at construction.
 */
package app.core;

public final class ConstantFutureFunction implements ThrowingFunction {
    public final CallbackFuture result;

    public ConstantFutureFunction(CallbackFuture result) {
        this.result = result;
    }

    @Override
    public final CallbackFuture apply(Object input) {
        return result;
    }
}
