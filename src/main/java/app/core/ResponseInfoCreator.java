/*
 * Parcelable creator that rebuilds an AdError3 from SafeParcel data. It reads the object header to
 * learn where the object ends, then reads fields by id into an int, two strings, a nested AdError3
 * and a binder. Fields that are absent keep their defaults of 0 or null.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResponseInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String secondString = null;
        IBinder binder = null;
        String firstString = null;
        AdError3 nested = null;
        int number = 0;
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Fields may arrive in any order; the loop runs until the read position reaches the end
        // offset returned by validateObjectHeader.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    number = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 2:
                    firstString = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 3:
                    secondString = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 4:
                    nested = SafeParcelReader.createParcelable(parcel, readHeader, AdError3.CREATOR);
                    break;
                case 5:
                    binder = SafeParcelReader.readIBinder(parcel, readHeader);
                    break;
                default:
                    // Ids other than 1 to 5 are skipped by their header, so data carrying extra
                    // fields still parses.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Throws if reading did not stop exactly at the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new AdError3(number, firstString, secondString, nested, binder);
    }

    @Override
    public final Object[] newArray(int i) {
        // An array of nulls of the requested size, as Parcelable.Creator requires.
        return new AdError3[i];
    }
}
