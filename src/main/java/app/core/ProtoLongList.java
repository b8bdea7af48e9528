/*
 * Stores repeated 64-bit values behind the List<Long> interface. LongList wraps an ArrayList and
 * sends every write through one mutability check, so a frozen list throws on set, add or remove
 * while reads always pass through. AbstractList's own writes, such as add(Long) or clear, end in
 * these overrides, so they are checked too.
 */
package app.core;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.RandomAccess;

/** A repeated 64-bit field of a lite message: a list of longs that is frozen once the message is built. */
public interface ProtoLongList extends List<Long> {
    boolean isMutable();

    /** The plain implementation: longs kept in order; a frozen list refuses changes. */
    final class LongList extends AbstractList<Long> implements ProtoLongList, RandomAccess {
        /** The frozen empty list a message's field starts from. */
        public static final LongList EMPTY = new LongList(new ArrayList<>(0), false);

        private final ArrayList<Long> values;
        private final boolean mutable;

        /**
         * The given ArrayList is kept, not copied, so later changes to it show through this list;
         * mutability stays fixed for the object's life.
         */
        public LongList(ArrayList<Long> values, boolean mutable) {
            this.values = values;
            this.mutable = mutable;
        }

        @Override
        public boolean isMutable() {
            return mutable;
        }

        @Override
        public Long get(int index) {
            return values.get(index);
        }

        @Override
        public int size() {
            return values.size();
        }

        @Override
        public Long set(int index, Long value) {
            ensureMutable();
            return values.set(index, value);
        }

        @Override
        public void add(int index, Long value) {
            ensureMutable();
            values.add(index, value);
            // Bumping modCount on size changes lets AbstractList's iterators fail fast when the
            // list changes under them; set leaves it alone because the size stays the same.
            modCount++;
        }

        @Override
        public Long remove(int index) {
            ensureMutable();
            modCount++;
            return values.remove(index);
        }

        private void ensureMutable() {
            if (!mutable) {
                throw new UnsupportedOperationException();
            }
        }
    }
}
