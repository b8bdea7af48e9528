package app.core;

import java.util.ArrayList;

/** A growable list of a repeated string field's values, copied in when the field is first changed. */
public final class GrowableStringList extends ArrayList<Object> implements GrowableList {
    public GrowableStringList(int initialCapacity) {
        super(initialCapacity);
    }

    @Override
    public boolean isModifiable() {
        return true;
    }
}
