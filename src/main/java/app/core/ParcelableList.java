/*
 * Parcelable holder of a name and a list of Parcelable elements. writeToParcel and the Parcel
 * constructor share one layout and must stay in step: the name, a presence byte, the size, the
 * first element's class for a non-empty list, and then the list. The reader rebuilds the elements
 * with that class's loader.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ParcelableList<T extends Parcelable> implements Parcelable
{
    public static final Creator<ParcelableList> CREATOR = new Creator() {
        public ParcelableList createFromParcel(final Parcel parcel) {
            return new ParcelableList(parcel);
        }

        public ParcelableList[] newArray(final int n) {
            return new ParcelableList[n];
        }
    };

    public final String name;
    public final List<T> items;

    public ParcelableList(final String name, final List<T> items) {
        this.name = name;
        this.items = items;
    }

    public int describeContents() {
        return 0;
    }

    public int size() {
        // A null list counts as size 0.
        return (this.items == null) ? 0 : this.items.size();
    }

    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.name + "'"
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.items + "}";
    }

    public void writeToParcel(final Parcel parcel, final int n) {
        parcel.writeString(this.name);
        if (this.items == null) {
            parcel.writeByte((byte)0);
            // The size is still written, so the reader can always take the byte and the int before
            // it branches.
            parcel.writeInt(0);
        }
        else {
            parcel.writeByte((byte)1);
            parcel.writeInt(this.items.size());
            if (this.items.size() > 0) {
                final Object value = this.items.get(0);
                // Only the first element's class is sent, and every element is read back with that
                // class's loader.
                parcel.writeSerializable((Class)((Object)value).getClass());
            }
            parcel.writeList((List)this.items);
        }
    }

    public ParcelableList(final Parcel parcel) {
        this.name = parcel.readString();
        final byte byte1 = parcel.readByte();
        final int int1 = parcel.readInt();
        // For example, two items arrive as byte 1 and size 2, followed by the class and then the
        // list; a byte of 0 yields a null list, and an empty list comes back as an empty
        // ArrayList.
        if (byte1 == 1) {
            this.items = new ArrayList<T>(int1);
            // The element class is only written for non-empty lists
            final ClassLoader classLoader = (int1 > 0) ? ((Class) parcel.readSerializable()).getClassLoader() : null;
            parcel.readList((List)this.items, classLoader);
        }
        else {
            this.items = null;
        }
    }
}
