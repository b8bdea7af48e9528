/*
 * Rebuilds a SafeBrowsingConfig from a SafeParcel-encoded Parcel. After finding where the object
 * ends, it walks the tagged fields and fills two strings, four booleans and two string lists by
 * field id, then passes them to the constructor. newArray gives the typed array the Parcelable
 * framework asks for.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class DynamicCreator implements Parcelable.Creator
{
    public final Object createFromParcel(final Parcel parcel) {
        // Reads the object header and returns the parcel position where this object's fields end.
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        String createString = null;
        String createString2 = null;
        ArrayList createStringList = null;
        ArrayList createStringList2 = null;
        boolean readBoolean = false;
        boolean readBoolean2 = false;
        boolean readBoolean3 = false;
        boolean readBoolean4 = false;
        // Fields missing from the parcel keep their defaults of null or false.
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: {
                    createString = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 3: {
                    createString2 = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 4: {
                    readBoolean = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 5: {
                    readBoolean2 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 6: {
                    createStringList = SafeParcelReader.createStringList(parcel, header);
                    break;
                }
                case 7: {
                    readBoolean3 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 8: {
                    readBoolean4 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 9: {
                    createStringList2 = SafeParcelReader.createStringList(parcel, header);
                    break;
                }
                default: {
                    // Unknown ids are skipped by their encoded size, so parcels that carry extra
                    // fields still parse.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            }
        }
        // Fails when the read position does not land exactly on the declared end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The arguments follow field ids 2 through 9 in order.
        return new SafeBrowsingConfig(createString, createString2, readBoolean, readBoolean2, createStringList, readBoolean3, readBoolean4, createStringList2);
    }

    public final Object[] newArray(final int n) {
        return new SafeBrowsingConfig[n];
    }
}
