/*
 * Reads an InputStream fully into bytes and returns them in an already completed future; the
 * constructor ignores its service argument.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

public final class StreamDecoder implements ThrowingFunction {

  @Override
  public CallbackFuture apply(Object input) throws IOException {
    return Preconditions2.immediateFuture(Preconditions2.readBytes((InputStream) input));
  }

  public StreamDecoder(SignalsService service) {

  }
}
