/*
 * Applies an async function to a completed input value and makes this future follow the future
 * that the function returns.
 */
package app.core;

public final class ChainedFunction extends BaseChainedFunction {

  @Override
  public final Object compute(Object input, Object value) throws Exception {
    ThrowingFunction function = (ThrowingFunction) input;
    CallbackFuture nextFuture = function.apply(value);
    // A function returning null fails this check, and its own description is added to the message;
    // an empty result must come as an immediate null future.
    Preconditions2.checkNotNull(nextFuture,
        "AsyncFunction.apply returned null instead of a Future. "
            + "Did you mean to return immediateFuture(null)? %s",
        function);
    return nextFuture;
  }

  @Override
  public final void setValue(Object value) {
    setFuture((CallbackFuture) value);
  }

  public ChainedFunction(CallbackFuture inputFuture, ThrowingFunction function) {
    super(inputFuture, function);
  }
}
