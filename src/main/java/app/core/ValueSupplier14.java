package app.core;

/** Supplies a long flag value narrowed to an int. */
public final class ValueSupplier14 implements ValueSupplier6 {
  public static final ValueSupplier14 INSTANCE = new ValueSupplier14();

  @Override
  public final Object get() {
    FlagScope scope = FlagContext.CURRENT;
    // The cast keeps only the low 32 bits of the long, so larger values wrap.
    return (int) LongFlagSource.INSTANCE.get().getValue();
  }
}
