/*
 * Rebuilds a TokenInfo from a parcel in the safe-parcel format, reading field 2 as an ad request
 * parcel and field 3 as the token string.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TokenInfoCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int n) {
        return new TokenInfo[n];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the end position of this object's data, which bounds the loop below.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String tokenString = null;
        AdRequestParcel2 adRequestParcel = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 2:
                    adRequestParcel = SafeParcelReader.createParcelable(parcel, readHeader, AdRequestParcel2.CREATOR);
                    break;
                case 3:
                    tokenString = SafeParcelReader.createString(parcel, readHeader);
                    break;
                // Unknown field ids are skipped, so parcels with extra fields can still be read.
                // Fields that are absent stay null.
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Throws if reading did not stop exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new TokenInfo(adRequestParcel, tokenString);
    }
}
