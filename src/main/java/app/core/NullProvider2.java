package app.core;

/**
 * A SignalSource that resolves to null signals.
 */
public final class NullProvider2 implements SignalSource {

  public static final NullProvider2 INSTANCE = new NullProvider2();

  /**
   * Always returns null, so callers must handle missing signals.
   */
  @Override
  public final IMediaService getSignals() {
    return null;
  }
}
