/*
 * Rebuilds a ProgramRequest from a parcel written in the safe-parcel format. It reads the object
 * header to find where the object ends, then reads field headers in a loop, assigning each known
 * field id to a local and skipping unknown ids. Fields absent from the parcel keep their defaults
 * of 0 or null.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableStatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        int intField1 = 0;
        String stringField3 = null;
        String stringField4 = null;
        int intField2 = 0;
        int intField5 = 0;
        // Because each header carries its own id, fields are accepted in any order, and a repeated
        // id overwrites the earlier value.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            switch (fieldId) {
                case 1:
                    intField1 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 2:
                    intField2 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 3:
                    stringField3 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 4:
                    stringField4 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 5:
                    intField5 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end position taken from the object header.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // The constructor order differs from the field-id order: the ints from ids 1, 2 and 5 come
        // first, then the strings from ids 3 and 4.
        return new ProgramRequest(intField1, intField2, intField5, stringField3, stringField4);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ProgramRequest[i];
    }
}
