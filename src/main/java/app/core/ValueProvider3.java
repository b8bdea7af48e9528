package app.core;

/** Supplies the current value of a {@link ConfigHolder8}. */
public final class ValueProvider3 implements ValueSupplier4 {
  public final ConfigHolder8 holder;

  public ValueProvider3(ConfigHolder8 holder) {
    this.holder = holder;
  }

  /**
   * Reads the holder's field on every call, so later changes to it show through; nothing is cached
   * here.
   */
  @Override
  public final Object get() {
    return holder.currentValue;
  }
}
