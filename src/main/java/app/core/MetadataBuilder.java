/*
 * Builder for MetadataMessage; both constructors start from the same shared default instance.
 */
package app.core;

/**
 * Builder for {@link MetadataMessage}.
 */
public final class MetadataBuilder extends BaseBuilder2 implements MessageMarker {
  public MetadataBuilder() {
    super(MetadataMessage.DEFAULT_INSTANCE);
  }

  public MetadataBuilder(BuilderToken token) {
    super(MetadataMessage.DEFAULT_INSTANCE);
  }
}
