package app.core;

/**
 * Builder for {@link CacheConfig}.
 */
public final class FlaggedBuilder extends BaseBuilder2
    implements MessageOrBuilder {
  public FlaggedBuilder() {
    super(CacheConfig.DEFAULT_INSTANCE);
  }

  /**
   * Sets the value to 1 and marks it as present.
   *
   * @return This builder for chaining.
   */
  public FlaggedBuilder setHasValue() {
    // copyOnWrite must run before the cast, so the write goes to this builder's own instance
    // rather than the default instance.
    copyOnWrite();
    CacheConfig config = (CacheConfig) instance;
    config.version = 1;
    // Bit 0 records presence; the other bits are kept.
    config.bitField0 = 1 | config.bitField0;
    return this;
  }

  public FlaggedBuilder(BuilderToken token) {
    super(CacheConfig.DEFAULT_INSTANCE);
  }
}
