/*
 * Holds a no-op collapse hook and a listener type that keeps its owner; the outer class is never
 * instantiated.
 */
package app.core;

import android.os.Parcelable;

/** The owner of an expandable list: told when the user collapses one of its groups. */
public final class ExpandableListOwner {

    private ExpandableListOwner() {
    }

    /** A group was collapsed; the lists of this app keep no state about it. */
    public static void onGroupCollapsed(Object owner) {
    }

    /** The expand listener of an adapter, reporting to its owner. */
    public static class CollapseListener<T extends Parcelable> implements ParcelableType<T> {
        /**
         * Kept as given and never replaced.
         */
        public final Object owner;

        public CollapseListener(Object owner) {
            this.owner = owner;
        }
    }
}
