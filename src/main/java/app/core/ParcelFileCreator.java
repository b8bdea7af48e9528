/*
 * Rebuilds a CacheEntry4 from a SafeParcel-encoded Parcel. The object header gives the end
 * position, and each field header up to that end is read and dispatched on its field id. Fields
 * absent from the parcel keep their defaults of null, false or 0.
 */
package app.core;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelFileCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ParcelFileDescriptor descriptor = null;
        long longValue = 0;
        boolean firstFlag = false;
        boolean secondFlag = false;
        boolean thirdFlag = false;
        // Field 2 is the file descriptor, fields 3, 4 and 6 are booleans, and field 5 is the long.
        // The constructor takes the long before the third boolean.
        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(header)) {
                case 2: {
                    descriptor = SafeParcelReader.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);

                    break;
                }
                case 3: {
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);

                    break;
                }
                case 4: {
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);

                    break;
                }
                case 5: {
                    longValue = SafeParcelReader.readLong(parcel, header);

                    break;
                }
                case 6: {
                    thirdFlag = SafeParcelReader.readBoolean(parcel, header);

                    break;
                }
                default: {
                    // Unknown ids are skipped, so parcels that carry extra fields can still be
                    // read.
                    SafeParcelReader.skipUnknownField(parcel, header);

                    break;
                }
            }
        }

        // This fails if reading did not stop exactly at the end position the header gave.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new CacheEntry4(descriptor, firstFlag, secondFlag, longValue, thirdFlag);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new CacheEntry4[size];
    }
}
