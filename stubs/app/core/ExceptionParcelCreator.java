/*
 * Fields 1 and 2 fill message and code, and other fields are skipped. An absent field leaves null
 * or 0.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Stand-in for the Mobile Ads creator of an error parcel: reads its message (1) and code (2). */
public final class ExceptionParcelCreator implements Parcelable.Creator<ExceptionParcel> {
    @Override
    public ExceptionParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String message = null;
        int code = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            if (id == 1) {
                message = SafeParcelReader.createString(parcel, header);
            } else if (id == 2) {
                code = SafeParcelReader.readInt(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ExceptionParcel(message, code);
    }

    @Override
    public ExceptionParcel[] newArray(int size) {
        return new ExceptionParcel[size];
    }
}
