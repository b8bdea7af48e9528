package app.core;

import java.util.List;

/** A repeated field's list: writable until made immutable; a copy with room for more is writable again. */
public interface ProtoList extends List {
    boolean isModifiable();

    void makeImmutable();

    ProtoList copyWithCapacity(int capacity);
}
