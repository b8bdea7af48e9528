package app.core;

/** Default method bodies for {@link com.applovin.exoplayer2.q}. */
public final class MediaDefaults {

  /** Returns the default value for the given provider. */
  public static com.applovin.exoplayer2.ak defaultValue(com.applovin.exoplayer2.q provider) {
    return provider.b();
  }
}
