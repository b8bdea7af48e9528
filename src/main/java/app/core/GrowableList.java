package app.core;

import java.util.List;

/** A repeated field's list (a lite proto ProtobufList): it tells whether it may still be changed. */
public interface GrowableList extends List {
    boolean isModifiable();
}
