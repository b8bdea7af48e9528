/*
 * Rebuilds an HttpRequestParcel from a SafeParcelReader-encoded Parcel. createFromParcel reads the
 * object header to learn where the object ends, then loops over field headers, dispatching on the
 * field id to fill seven locals. An id outside 1 to 7 is skipped rather than failing, and a field
 * absent from the parcel keeps its default of null, 0 or false. ensureAtEnd then checks the read
 * stopped exactly at that end before the constructor runs.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class MessageParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String first = null;
        Bundle bundle = null;
        byte[] bytes = null;
        String second = null;
        String third = null;
        int number = 0;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    first = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 2:
                    number = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 3:
                    bundle = SafeParcelReader.createBundle(parcel, readHeader);
                    break;
                case 4:
                    bytes = SafeParcelReader.createByteArray(parcel, readHeader);
                    break;
                case 5:
                    flag = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 6:
                    second = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 7:
                    third = SafeParcelReader.createString(parcel, readHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments are passed in field-id order, 1 through 7.
        return new HttpRequestParcel(first, number, bundle, bytes, flag, second, third);
    }

    @Override
    public final Object[] newArray(int i) {
        return new HttpRequestParcel[i];
    }
}
