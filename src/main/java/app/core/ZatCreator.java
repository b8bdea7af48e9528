/*
 * Reads a SafeParcel-encoded object. Field 1 is an int, field 2 is a nested zat parcelable, and
 * other fields are skipped. The two values then build a ZatHolder.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zat;

public final class ZatCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the position where this object's data ends, which bounds the loop
        // below.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel leave these defaults, null and 0.
        zat zat = null;
        int i = 0;

        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                } else {
                    zat = SafeParcelReader.createParcelable(parcel, readHeader, zat.CREATOR);
                }
            } else {
                i = SafeParcelReader.readInt(parcel, readHeader);
            }
        }

        // Fails if reading stopped anywhere other than that end position.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new ZatHolder(i, zat);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ZatHolder[i];
    }
}
