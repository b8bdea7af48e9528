/*
 * Adapter that applies the transformer to its input and wraps the result with
 * Preconditions2.immediateFuture; any exception from process reaches the caller.
 */
package app.core;

public final class ResultMapper implements ThrowingFunction {
  public final Transformer8 source;

  public ResultMapper(Transformer8 transformer) {
    source = transformer;
  }

  @Override public final CallbackFuture apply(Object obj) throws Exception {
    Object localObject = source.process(obj);
    return Preconditions2.immediateFuture(localObject);
  }
}
