/*
 * Encoder that never encodes: it passes the value to EncoderRegistry.throwNoEncoder and rethrows
 * whatever is thrown as unchecked.
 */
package app.core;

public final class ThrowingConsumer2 implements TypeAdapter {
  public static final ThrowingConsumer2 INSTANCE = new ThrowingConsumer2();

  private ThrowingConsumer2() {
  }

  @Override
  public final void encode(Object value, Object writer) {
    try {
      EncoderRegistry.throwNoEncoder(value, (ValueWriter) writer);
      // Reached only if throwNoEncoder returns; throwing null raises a NullPointerException, which
      // the catch rethrows.
      throw null;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
