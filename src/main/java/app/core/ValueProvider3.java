package app.core;

/** Supplies the value a component module holds (its ad container). */
public final class ValueProvider3 implements ValueSupplier4, Provider5 {
  public final Scheduler holder;

  public ValueProvider3(Scheduler holder) {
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
