/*
 * Serializes and rebuilds UserAttributeParcel values in SafeParcelable form. writeFields writes a
 * type code, name, timestamp and nullable long, float, string, origin and double values under ids
 * 1 to 8; createFromParcel walks fields by id until the object's end, so their order does not
 * matter, then constructs the value. newArray supplies typed arrays for the Parcelable machinery.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class RecordParcelCreator implements Parcelable.Creator {

    public static void writeFields(UserAttributeParcel value, Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, value.typeCode);
        SafeParcelWriter.writeString(parcel, 2, value.name, false);
        SafeParcelWriter.writeLong(parcel, 3, value.timestamp);
        SafeParcelWriter.writeLongObject(parcel, 4, value.longValue, false);
        // Field 5 is always given null and, with writeNull false, omitted, so a value read back
        // through createFromParcel has a null float.
        SafeParcelWriter.writeFloatObject(parcel, 5, null, false);
        SafeParcelWriter.writeString(parcel, 6, value.stringValue, false);
        SafeParcelWriter.writeString(parcel, 7, value.origin, false);
        SafeParcelWriter.writeDoubleObject(parcel, 8, value.doubleValue, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        Long longValue = null;
        Float floatValue = null;
        String stringValue = null;
        String origin = null;
        Double doubleValue = null;
        // Fields absent from the parcel keep these defaults: null objects, timestamp 0 and type
        // code 0.
        long timestamp = 0L;
        int typeCode = 0;
        while (parcel.dataPosition() < end) {
            int fieldHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(fieldHeader)) {
                case 1:
                    typeCode = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 2:
                    name = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 3:
                    timestamp = SafeParcelReader.readLong(parcel, fieldHeader);
                    break;
                case 4:
                    longValue = SafeParcelReader.readLongObject(parcel, fieldHeader);
                    break;
                case 5:
                    floatValue = SafeParcelReader.readFloatObject(parcel, fieldHeader);
                    break;
                case 6:
                    stringValue = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 7:
                    origin = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 8:
                    doubleValue = SafeParcelReader.readDoubleObject(parcel, fieldHeader);
                    break;
                // Unknown ids are skipped by their encoded length, so parcels carrying extra
                // fields still read.
                default:
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
            }
        }
        // Throws if the read position did not land exactly on the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new UserAttributeParcel(typeCode, name, timestamp, longValue, floatValue, stringValue, origin, doubleValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new UserAttributeParcel[size];
    }
}
