/*
 * Decodes an AdRequestParcel2 from a Parcel in SafeParcel format. createFromParcel reads the
 * object header to learn where the object's bytes end, then loops over field headers, dispatching
 * on each field id to fill one local, and finally passes all twenty-four locals to the
 * constructor. A field absent from the parcel keeps its default: null for objects, zero or false
 * for primitives. newArray gives the Parcelable framework typed arrays.
 */
package app.core;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class ClientConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Holds the end position of this object's payload, not a size; the loop and ensureAtEnd
        // both measure against it.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        ArrayList arrayList = null;
        String str = null;
        AdPositionParcel options = null;
        Location location = null;
        String str2 = null;
        Bundle bundle2 = null;
        Bundle bundle3 = null;
        ArrayList arrayList2 = null;
        String str3 = null;
        String str4 = null;
        AdDataParcel info = null;
        String str5 = null;
        ArrayList arrayList3 = null;
        String str6 = null;
        long j = 0;
        int i = 0;
        boolean z = false;
        int i2 = 0;
        boolean z2 = false;
        boolean z3 = false;
        int i3 = 0;
        int i4 = 0;
        int i5 = 0;
        // Fields may arrive in any order, since each header's id picks the slot; a repeated id
        // simply overwrites the earlier value.
        while (parcel.dataPosition() < validateObjectHeader) {
            // The header carries the field id and the payload size that the read calls below rely
            // on.
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                // Locals are named by type rather than by id, so field 1 lands in i5 and field 2
                // in j; check this mapping before reordering anything.
                case 1:
                    i5 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 2:
                    j = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 3:
                    bundle = SafeParcelReader.createBundle(parcel, readHeader);
                    break;
                case 4:
                    i = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 5:
                    arrayList = SafeParcelReader.createStringList(parcel, readHeader);
                    break;
                case 6:
                    z = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 7:
                    i2 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 8:
                    z2 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 9:
                    str = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 10:
                    // Nested objects are decoded by the CREATOR of their own class.
                    options = (AdPositionParcel) SafeParcelReader.createParcelable(parcel, readHeader, AdPositionParcel.CREATOR);
                    break;
                case 11:
                    location = (Location) SafeParcelReader.createParcelable(parcel, readHeader, Location.CREATOR);
                    break;
                case 12:
                    str2 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 13:
                    bundle2 = SafeParcelReader.createBundle(parcel, readHeader);
                    break;
                case 14:
                    bundle3 = SafeParcelReader.createBundle(parcel, readHeader);
                    break;
                case 15:
                    arrayList2 = SafeParcelReader.createStringList(parcel, readHeader);
                    break;
                case 16:
                    str3 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 17:
                    str4 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 18:
                    z3 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 19:
                    info = (AdDataParcel) SafeParcelReader.createParcelable(parcel, readHeader, AdDataParcel.CREATOR);
                    break;
                case 20:
                    i3 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 21:
                    str5 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 22:
                    arrayList3 = SafeParcelReader.createStringList(parcel, readHeader);
                    break;
                case 23:
                    i4 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 24:
                    str6 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                default:
                    // Unrecognised ids are skipped by their encoded size, so extra fields do not
                    // break decoding.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Throws if reading did not stop exactly at the end position, which catches a field whose
        // declared size was wrong.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Arguments are passed in field-id order 1 through 24, so the constructor's parameters
        // must follow that same order.
        return new AdRequestParcel2(i5, j, bundle, i, arrayList, z, i2, z2, str, options, location, str2, bundle2, bundle3, arrayList2, str3, str4, z3, info, i3, str5, arrayList3, i4, str6);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of the requested length with every slot null.
        return new AdRequestParcel2[i];
    }
}
