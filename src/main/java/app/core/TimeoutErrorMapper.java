package app.core;

import java.util.concurrent.TimeoutException;

/**
 * Maps a {@link TimeoutException} into a {@link WrappedException2}.
 */
public final class TimeoutErrorMapper implements ThrowingFunction {
  public static final TimeoutErrorMapper INSTANCE = new TimeoutErrorMapper();

  @Override
  public final CallbackFuture apply(Object in) {
    // The input is ignored, so every call yields a failure carrying error code 5.
    return new WrappedException2(new ErrorCodeException2(5));
  }
}
