package app.core;

import java.io.InputStream;

/** Ignores the input stream and completes with null. */
public final class InputStreamConverter implements ThrowingFunction {

  public static final InputStreamConverter INSTANCE = new InputStreamConverter();

  @Override
  public final CallbackFuture apply(Object input) {
    // The stream is neither read nor closed, and the result is always null.
    InputStream inputStream = (InputStream) input;
    return Preconditions2.immediateFuture(null);
  }
}
