/*
 * Holds a list of CacheConfig entries. One immutable DEFAULT_INSTANCE is registered at class load,
 * addEntry copies the list before writing, and dynamicMethod answers numbered requests for
 * builders, instances and schema.
 */
package app.core;

public final class ListMessage extends GeneratedMessage2 implements MessageView {
  public static final ListMessage DEFAULT_INSTANCE;
  public TrackedList entries_ = TrackedListImpl.EMPTY;

  static {
    DEFAULT_INSTANCE = new ListMessage();
    DEFAULT_INSTANCE.makeImmutable();
    GeneratedMessage2.defaultInstances.put(ListMessage.class, ListMessage.DEFAULT_INSTANCE);
  }

  public static ShapeBuilder getDefaultInstance() {
    return (ShapeBuilder) ListMessage.DEFAULT_INSTANCE.createBuilder();
  }

  /**
   * entries_ may be shared or immutable, so it is replaced by a mutable copy before adding;
   * entry.getClass() throws NullPointerException for a null entry.
   */
  public static void addEntry(final ListMessage listMessage, final CacheConfig entry) {
    entry.getClass();
    TrackedList entries = listMessage.entries_;
    if (!entries.isMutable()) {
      listMessage.entries_ = GeneratedMessage2.mutableCopy(entries);
    }
    listMessage.entries_.add(entry);
  }

  @Override
  public final Object dynamicMethod(final int n, final Object o, final Object o2) {
    // Cases use n minus one: n=1 gives byte 1, n=6 gives DEFAULT_INSTANCE, and unlisted values
    // give null.
    switch (n - 1) {
      default: {
        return null;
      }
      case 4: {
        return new ShapeBuilder(null);
      }
      case 5: {
        return ListMessage.DEFAULT_INSTANCE;
      }
      case 3: {
        return new ListMessage();
      }
      case 2: {
        final Object[] array = { "", CacheConfig.class };
        return new MessageSchemaInfo(ListMessage.DEFAULT_INSTANCE, "", array);
      }
      case 0: {
        return (byte) 1;
      }
    }
  }
}
