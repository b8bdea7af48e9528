/*
 * Rebuilds a ParcelRecord by reading, in this order: a required string, an optional string, then a
 * required string array that is copied into a PipelineList. The order must match how the record
 * was written, and a null required value throws a NullPointerException.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class RecordParcelCreator3 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String first = parcel.readString();
        if (first == null) throw null;
        String second = parcel.readString();
        String[] items = parcel.createStringArray();
        if (items == null) throw null;
        return new ParcelRecord(first, second, PipelineList.copyOf(items));
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelRecord[i];
    }
}
