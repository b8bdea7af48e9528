/*
 * Rebuilds an HttpRequestParcel2 from a SafeParcel-encoded Parcel. It reads the object header to
 * learn where the object ends, then walks the field headers up to that end, keeping field 1 as a
 * string and fields 2 and 3 as string arrays.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class EntryParcelCreator implements Parcelable.Creator {

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String[] secondArray = null;
        String[] firstArray = null;
        String value = null;
        // Unknown field ids are skipped so they cannot break the loop, and any field absent from
        // the parcel stays null.
        while (parcel.dataPosition() < end) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId != 1) {
                if (fieldId == 2) {
                    firstArray = SafeParcelReader.createStringArray(parcel, readHeader);
                } else if (fieldId != 3) {
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                } else {
                    secondArray = SafeParcelReader.createStringArray(parcel, readHeader);
                }
            } else {
                value = SafeParcelReader.createString(parcel, readHeader);
            }
        }
        // ensureAtEnd throws if reading finished at a position other than the declared end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The arrays are passed in field order, field 2 before field 3, even though they are
        // declared the other way round above.
        return new HttpRequestParcel2(value, firstArray, secondArray);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new HttpRequestParcel2[size];
    }
}
