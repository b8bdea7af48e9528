/*
 * Holds a named array of SchemeDataParcelable elements kept in uuid order and serves as its own
 * Comparator for that order. The array constructor sorts on creation; writeToParcel and the Parcel
 * constructor pass the name then the elements, so a round trip keeps the order without sorting
 * again. Equality and the cached hash both rest on the name and the element array.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Comparator;

public final class ItemSet implements Comparator, Parcelable {
    public final String name;
    public final SchemeDataParcelable[] items;
    public final int size;

    // Lazily computed hash; 0 means not computed yet.
    public int hashCache;

    /**
     * When clone is false the caller's array itself is sorted in place and kept, so later changes
     * to it show through this set.
     */
    public ItemSet(String name, boolean clone, SchemeDataParcelable... items) {
        this.name = name;
        this.items = clone ? items.clone() : items;
        this.size = items.length;
        Arrays.sort(this.items, this);
    }

    public ItemSet(Parcel source) {
        name = source.readString();
        SchemeDataParcelable[] read = source.createTypedArray(SchemeDataParcelable.CREATOR);
        int unused = ArrayUtils3.DEFAULT_VALUE;
        this.items = read;
        this.size = this.items.length;
    }

    /**
     * A left element with the NIL uuid compares greater unless the right one is also NIL;
     * otherwise the uuids' natural order decides.
     */
    @Override
    public int compare(Object lhs, Object rhs) {
        SchemeDataParcelable a = (SchemeDataParcelable) lhs;
        SchemeDataParcelable b = (SchemeDataParcelable) rhs;
        int byUuid;
        if (KnownUuids.NIL.equals(a.uuid)) {
            byUuid = KnownUuids.NIL.equals(b.uuid) ? 0 : 1;
        } else {
            byUuid = a.uuid.compareTo(b.uuid);
        }
        return byUuid;
    }

    /**
     * Returns this for an unchanged name; otherwise the new set shares this array rather than
     * copying it.
     */
    public ItemSet withName(String name) {
        return ArrayUtils3.areEqual(this.name, name) ? this : new ItemSet(name, false, items);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        boolean same;
        if (obj != null && ItemSet.class == obj.getClass()) {
            ItemSet other = (ItemSet) obj;
            same = ArrayUtils3.areEqual(name, other.name) && Arrays.equals(items, other.items);
        } else {
            same = false;
        }
        return same;
    }

    @Override
    public int hashCode() {
        // A computed hash of 0 looks uncomputed and is recomputed on each call; with a null name h
        // is 0, leaving just the array hash.
        if (hashCache == 0) {
            int h = name == null ? 0 : name.hashCode();
            hashCache = h * 31 + Arrays.hashCode(items);
        }
        return hashCache;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeTypedArray(items, 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ItemSet> CREATOR = new ItemSetCreator();
}
