/*
 * Unpacks an AdapterStatusParcel from a Parcel with SafeParcelReader: the object header gives the
 * end position, then each field header is read and routed by its id until that end, and the four
 * collected values go to the constructor.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads an AdapterStatusParcel from its safe-parcel layout (fields 1-4 in any order; others skipped). */
public final class AdapterStatusParcelCreator implements Parcelable.Creator<AdapterStatusParcel> {
    @Override
    public final AdapterStatusParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // These defaults stand for fields absent from the parcel: null strings, false and 0.
        String description = null;
        boolean initialized = false;
        int latency = 0;
        String statusMessage = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    description = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    initialized = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    latency = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    statusMessage = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws when the read position does not sit exactly at the end the header declared, so a
        // wrong length surfaces as an error instead of a half-read object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AdapterStatusParcel(description, initialized, latency, statusMessage);
    }

    @Override
    public final AdapterStatusParcel[] newArray(int size) {
        // Required by Parcelable.Creator for typed arrays; every slot starts null.
        return new AdapterStatusParcel[size];
    }
}
