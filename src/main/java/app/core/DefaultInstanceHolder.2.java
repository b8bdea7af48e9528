package app.core;

public final class DefaultInstanceHolder implements Marker15 {
  /**
   * The class declares no fields, so this single shared instance serves every use.
   */
  public static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder();
}
