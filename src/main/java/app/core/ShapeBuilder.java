package app.core;

public final class ShapeBuilder extends
    BaseBuilder2<ListMessage, ShapeBuilder>
    implements MessageLiteOrBuilder {
  // Creates the ShapeBuilder
  public ShapeBuilder() {
    super(ListMessage.DEFAULT_INSTANCE);
  }

  // Adds a {@code Shape} to the builder
  public ShapeBuilder addShape(FlaggedBuilder entryBuilder) {
    // Must come before the mutation below, in line with the copy-on-write builder pattern.
    copyOnWrite();
    // The entry is built now, so later edits to entryBuilder are not added.
    ListMessage.addEntry((ListMessage) instance, (CacheConfig) entryBuilder.build());

    return this;
  }

  // The argument is only a marker and is not used.
  public ShapeBuilder(BuilderAccess access) {
    super(ListMessage.DEFAULT_INSTANCE);
  }
}
