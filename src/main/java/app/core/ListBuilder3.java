package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Builder for {@link ConfigMessage10}.
 */
public final class ListBuilder3 extends BaseBuilder2
    implements MessageOrBuilder {
  public ListBuilder3() {
    super(ConfigMessage10.DEFAULT_INSTANCE);
  }

  /**
   * Returns the layout, or the default layout when none is set.
   */
  public LayoutMessage getValueOrDefault() {
    LayoutMessage layout = ((ConfigMessage10) instance).layout;
    return layout == null ? LayoutMessage.DEFAULT_INSTANCE : layout;
  }

  /**
   * Appends all values to the items, rejecting null elements.
   */
  public ListBuilder3 addAllChecked(
      Iterable values) {
    copyOnWrite();
    ConfigMessage10 message = (ConfigMessage10) instance;
    TrackedList items = message.items;
    // Replace an unmodifiable list with a modifiable copy of twice the size.
    if (!items.isMutable()) {
      int size = items.size();
      // For example, 4 items grow to a capacity of 8, and an empty list starts at 10.
      int capacity = size == 0 ? 10 : size + size;
      message.items = items.slice(capacity);
    }
    List list = message.items;
    byte[] emptyBytes = ProtoInternal.EMPTY_BYTE_ARRAY;
    // Presizing applies only to ArrayList. Here values must be a Collection or the cast throws.
    if (list instanceof ArrayList) {
      ArrayList arrayList = (ArrayList) list;
      int size = list.size();
      arrayList.ensureCapacity(((Collection) values).size() + size);
    }
    // start marks the first index this call adds, so a failed call can remove exactly its own
    // additions.
    int start = list.size();
    for (Object value : values) {
      if (value == null) {
        // Counted from start, so the index is the element's position within values.
        String errorMessage = "Element at index " + (list.size() - start) + " is null.";
        // Undo the elements added by this call.
        int index = list.size();
        while (--index >= start) {
          list.remove(index);
        }
        throw new NullPointerException(errorMessage);
      }
      list.add(value);
    }
    return this;
  }

  /**
   * Sets the settings.
   */
  public ListBuilder3 setSettings(ListMessage value) {
    copyOnWrite();
    ConfigMessage10.setExtra((ConfigMessage10) instance, value);
    return this;
  }

  public ListBuilder3(BuilderToken token) {
    super(ConfigMessage10.DEFAULT_INSTANCE);
  }
}
