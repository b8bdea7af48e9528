/*
 * Rebuilds an OverlayInfo from a parcel in the SafeParcelable layout. It reads the object header
 * to learn where the object ends, then loops over field headers, routing each value by field id
 * into a local variable. Finally it passes the values to the constructor. Fields missing from the
 * parcel keep their defaults: null, or false for the flag.
 */
package app.core;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelCreator3 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        IBinder binder = null;
        Intent intent = null;
        String field8 = null;
        String field7 = null;
        String field6 = null;
        String field5 = null;
        String field4 = null;
        String field3 = null;
        String field2 = null;
        boolean flag = false;
        // validateObjectHeader returns the position where this object's data ends. Looping to that
        // point, rather than to the parcel's end, leaves any data that follows in the parcel
        // unread.
        int end = SafeParcelReader.validateObjectHeader(in);
        while (in.dataPosition() < end) {
            // Each header packs a field id and the value's size. The reader uses it both to choose
            // the field and to know how far to read.
            int header = SafeParcelReader.readHeader(in);
            // If an id appears twice, the later value overwrites the earlier one.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    field2 = SafeParcelReader.createString(in, header);
                    break;
                case 3:
                    field3 = SafeParcelReader.createString(in, header);
                    break;
                case 4:
                    field4 = SafeParcelReader.createString(in, header);
                    break;
                case 5:
                    field5 = SafeParcelReader.createString(in, header);
                    break;
                case 6:
                    field6 = SafeParcelReader.createString(in, header);
                    break;
                case 7:
                    field7 = SafeParcelReader.createString(in, header);
                    break;
                case 8:
                    field8 = SafeParcelReader.createString(in, header);
                    break;
                case 9:
                    intent = SafeParcelReader.createParcelable(in, header, Intent.CREATOR);
                    break;
                case 10:
                    binder = SafeParcelReader.readIBinder(in, header);
                    break;
                case 11:
                    flag = SafeParcelReader.readBoolean(in, header);
                    break;
                default:
                    // Unrecognized ids are skipped by their size, so extra fields from a writer do
                    // not break this reader.
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // Throws if reading stopped anywhere other than exactly at end, which catches a size that
        // ran past the object.
        SafeParcelReader.ensureAtEnd(in, end);
        // Ids 2 through 10 fill the constructor's arguments in order, and id 11 supplies the final
        // flag. Id 1 is never read.
        return new OverlayInfo(field2, field3, field4, field5, field6, field7, field8, intent, binder, flag);
    }

    @Override
    public final Object[] newArray(int i) {
        // Creates the typed array for Parcelable arrays; its elements start null.
        return new OverlayInfo[i];
    }
}
