/*
 * Rebuilds an AdOverlayInfoParcel from a SafeParcel-format Parcel. It reads each field header,
 * dispatches on the field id and keeps the value in a local until the object's end offset is
 * reached. Nested parcelables are built with their own CREATORs, binder fields are read as raw
 * IBinder references, and absent fields stay null, false or zero. The locals are then passed by
 * position to the AdOverlayInfoParcel constructor.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class OverlayInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // The returned offset marks where this object's fields end and bounds the loop below.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(in);
        OverlayInfo overlayInfo = null;
        IBinder b1 = null, b2 = null, b3 = null, b4 = null;
        String str1 = null, str2 = null;
        IBinder b5 = null;
        String str3 = null;
        MobileAdsVersionInfo logger = null;
        String str4 = null;
        OverlayOptions options = null;
        IBinder b6 = null, b7 = null, b8 = null, b9 = null, b10 = null, b11 = null, b12 = null;
        String str5 = null, str6 = null, str7 = null;
        boolean z = false;
        int i1 = 0;
        int i2 = 0;

        while (in.dataPosition() < validateObjectHeader) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                // Nested objects such as OverlayInfo, MobileAdsVersionInfo and OverlayOptions are
                // each read with their own CREATOR.
                case 2: overlayInfo = SafeParcelReader.createParcelable(in, header, OverlayInfo.CREATOR); break;
                case 3: b1 = SafeParcelReader.readIBinder(in, header); break;
                case 4: b2 = SafeParcelReader.readIBinder(in, header); break;
                case 5: b3 = SafeParcelReader.readIBinder(in, header); break;
                case 6: b4 = SafeParcelReader.readIBinder(in, header); break;
                case 7: str1 = SafeParcelReader.createString(in, header); break;
                // Field 8 is the only boolean; if the entry is missing, it stays false.
                case 8: z = SafeParcelReader.readBoolean(in, header); break;
                case 9: str2 = SafeParcelReader.createString(in, header); break;
                case 10: b5 = SafeParcelReader.readIBinder(in, header); break;
                // Ids 11 and 12 are ints that stay 0 when absent.
                case 11: i1 = SafeParcelReader.readInt(in, header); break;
                case 12: i2 = SafeParcelReader.readInt(in, header); break;
                case 13: str3 = SafeParcelReader.createString(in, header); break;
                case 14: logger = SafeParcelReader.createParcelable(in, header, MobileAdsVersionInfo.CREATOR); break;
                // Ids 1 and 15 have no case, so they are stepped over like any unknown id.
                case 16: str4 = SafeParcelReader.createString(in, header); break;
                case 17: options = SafeParcelReader.createParcelable(in, header, OverlayOptions.CREATOR); break;
                case 18: b6 = SafeParcelReader.readIBinder(in, header); break;
                case 19: str5 = SafeParcelReader.createString(in, header); break;
                case 20: b7 = SafeParcelReader.readIBinder(in, header); break;
                case 21: b8 = SafeParcelReader.readIBinder(in, header); break;
                case 22: b9 = SafeParcelReader.readIBinder(in, header); break;
                case 23: b10 = SafeParcelReader.readIBinder(in, header); break;
                case 24: str6 = SafeParcelReader.createString(in, header); break;
                case 25: str7 = SafeParcelReader.createString(in, header); break;
                case 26: b11 = SafeParcelReader.readIBinder(in, header); break;
                case 27: b12 = SafeParcelReader.readIBinder(in, header); break;
                // Skipping by the header's length keeps the read position aligned for the next
                // header.
                default: SafeParcelReader.skipUnknownField(in, header);
            }
        }
        // Throws if reading did not end exactly at the end offset.
        SafeParcelReader.ensureAtEnd(in, validateObjectHeader);
        // Arguments follow field-id order, from id 2 as the first argument to id 27 as the last. A
        // new field needs both a case above and a matching constructor position.
        return new AdOverlayInfoParcel(overlayInfo, b1, b2, b3, b4, str1, z, str2, b5, i1, i2,
                str3, logger, str4, options, b6, str5, b7, b8, b9, b10, str6, str7, b11, b12);
    }

    @Override
    public final Object[] newArray(int i) {
        // Array factory required by Parcelable.Creator, sized by the caller.
        return new AdOverlayInfoParcel[i];
    }
}
