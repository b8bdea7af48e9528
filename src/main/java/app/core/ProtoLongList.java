package app.core;

import java.util.List;

/** A repeated 64-bit field of a lite message: a list of longs that is frozen once the message is built. */
public interface ProtoLongList extends List<Long> {
    boolean isMutable();
}
