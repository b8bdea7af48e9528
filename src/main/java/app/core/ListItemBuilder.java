/*
 * Builder for a ListItem message: read methods read the current instance directly, and each setter
 * or list change first copies the instance if it has already been built. The builder therefore
 * never alters a message that build() has handed out. All mutators return the builder so that
 * calls can be chained.
 */
package app.core;

import java.util.Collections;
import java.util.List;

final public class ListItemBuilder extends MessageBuilder implements HolderBuilderOps {
  public ListItemBuilder() {
    super(ListItem.DEFAULT_INSTANCE);
  }

  public final int getItemCount() {
    return ((ListItem) instance).items.size();
  }

  public final long getDuration() {
    return ((ListItem) instance).duration;
  }

  public final long getStartTime() {
    return ((ListItem) instance).startTime;
  }

  public final ListItemBuilder insertItem(int index, AdRequestProto item) {
    // Copying before the first change after build() keeps the built message unchanged; clearing
    // isBuilt stops a second copy on the next change.
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    ListItem.insertItem((ListItem) instance, index, item);
    return this;
  }

  public final ListItemBuilder setDuration(long duration) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    ListItem instance = (ListItem) this.instance;
    // Sets this field's bit in bitField0_ along with the value; setStartTime does the same with
    // its own bit.
    instance.bitField0_ |= 4;
    instance.duration = duration;
    return this;
  }

  public final ListItemBuilder setStartTime(long startTime) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    ListItem instance = (ListItem) this.instance;
    instance.bitField0_ |= 2;
    instance.startTime = startTime;
    return this;
  }

  public final AdRequestProto getItem(int index) {
    return (AdRequestProto) ((ListItem) instance).items.get(index);
  }

  public final String getName() {
    return ((ListItem) instance).name;
  }

  public final ListItemBuilder appendItem(MessageBuilder value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    // The given builder is built first, and the resulting AdRequestProto is appended.
    ListItem.addItem((ListItem) instance, (AdRequestProto) value.build());
    return this;
  }

  public final List getItems() {
    // Read-only view of the current list: attempts to change it throw, and changes through the
    // builder's own methods show through it.
    return Collections.unmodifiableList(((ListItem) instance).items);
  }

  public final ListItemBuilder removeItem(int index) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    ListItem.removeItem((ListItem) instance, index);
    return this;
  }

  public final ListItemBuilder setName(String value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    ListItem.setName((ListItem) instance, value);
    return this;
  }

  /**
   * The marker argument is not used; this builds the same starting state as the no-argument
   * constructor.
   */
  public ListItemBuilder(BuilderMarker marker) {
    super(ListItem.DEFAULT_INSTANCE);
  }
}
