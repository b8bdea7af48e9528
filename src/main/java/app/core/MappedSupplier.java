package app.core;

// A Supplier that provides a PingerAdapter that wraps a CuiPinger.
public final class MappedSupplier implements ClientListener {
  public final Provider5 source;

  public MappedSupplier(final Provider5 source) {
    this.source = source;
  }

  /**
   * Each get call fetches from source again and returns a new adapter.
   */
  @Override
  public final Object get() {
    final CuiPinger pinger = (CuiPinger) source.get();
    return new PingerAdapter(pinger);
  }
}
