/*
 * Rebuilds a FileDescriptorParcel from a safe-parcel encoded Parcel. It reads field headers up to
 * the object's end offset, keeps the ParcelFileDescriptor stored as field 2 and skips every other
 * field. newArray builds typed arrays for the Parcelable framework.
 */
package app.core;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelFileDescriptorCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(in);
        ParcelFileDescriptor parcelFileDescriptor = null;
        // validateObjectHeader returns the object's end offset; if field 2 never appears, the
        // result wraps null.
        while (in.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(in);
            if (SafeParcelReader.getFieldId(readHeader) != 2) {
                SafeParcelReader.skipUnknownField(in, readHeader);
            } else {
                parcelFileDescriptor = SafeParcelReader.createParcelable(in, readHeader, ParcelFileDescriptor.CREATOR);
            }
        }
        // Checks that reading stopped exactly at the object's end.
        SafeParcelReader.ensureAtEnd(in, validateObjectHeader);
        return new FileDescriptorParcel(parcelFileDescriptor);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FileDescriptorParcel[size];
    }
}
