/*
 * Rebuilds an AdapterResponseInfo from a Parcel written in the SafeParcelable field format, and
 * makes arrays of that type.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableMessageCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the end position of this object's data, and the loop reads
        // field headers until the parcel reaches it.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults, 0 for the long and null for every
        // other field.
        long j = 0;
        Bundle bundle = null;
        AdError3 adError3 = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            // Field ids map to constructor arguments as follows: 1 is a string, 2 a long, 3 an
            // AdError3, 4 a Bundle, and 5 to 8 are strings. A repeated id overwrites the earlier
            // value.
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId == 1) {
                str = SafeParcelReader.createString(parcel, readHeader);
            } else if (fieldId == 2) {
                j = SafeParcelReader.readLong(parcel, readHeader);
            } else if (fieldId == 3) {
                adError3 = (AdError3) SafeParcelReader.createParcelable(parcel, readHeader, AdError3.CREATOR);
            } else if (fieldId == 4) {
                bundle = SafeParcelReader.createBundle(parcel, readHeader);
            } else if (fieldId == 5) {
                str2 = SafeParcelReader.createString(parcel, readHeader);
            } else if (fieldId == 6) {
                str3 = SafeParcelReader.createString(parcel, readHeader);
            } else if (fieldId == 7) {
                str4 = SafeParcelReader.createString(parcel, readHeader);
            } else if (fieldId != 8) {
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                str5 = SafeParcelReader.createString(parcel, readHeader);
            }
        }
        // Checks that reading stopped exactly at the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new AdapterResponseInfo(str, j, adError3, bundle, str2, str3, str4, str5);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AdapterResponseInfo[i];
    }
}
