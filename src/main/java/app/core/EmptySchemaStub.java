/*
 * Builder that starts from ConfigProto2's shared default instance.
 */
package app.core;

/**
 * Builder for {@link ConfigProto2}.
 */
public final class EmptySchemaStub
    extends MessageBuilder
    implements HolderBuilderOps {
  public EmptySchemaStub() {
    super(ConfigProto2.DEFAULT_INSTANCE);
  }
}
