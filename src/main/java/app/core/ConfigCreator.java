/*
 * Rebuilds an AdSizeConfig from a Parcel written in the SafeParcel format. Each field carries a
 * header with a numeric id, and the loop dispatches on that id until it reaches the object's end
 * offset. Fields absent from the parcel keep their defaults of null, 0 or false, so a parcel that
 * omits fields still yields an object.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // Returns the offset where this object's data ends; the loop reads fields only up to it.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(in);
        String name = null;
        AdSizeConfig[] sizes = null;
        int width2 = 0, height = 0, minH = 0, maxH = 0;
        boolean f2 = false, f3 = false, f4 = false, f5 = false, f6 = false, f7 = false, f8 = false, f9 = false, f10 = false;
        while (in.dataPosition() < validateObjectHeader) {
            int header = SafeParcelReader.readHeader(in);
            // Ids must match those used by the writer; id 1 has no case here and falls to the
            // default skip.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    name = SafeParcelReader.createString(in, header);
                    break;
                case 3:
                    width2 = SafeParcelReader.readInt(in, header);
                    break;
                case 4:
                    height = SafeParcelReader.readInt(in, header);
                    break;
                case 5:
                    f2 = SafeParcelReader.readBoolean(in, header);
                    break;
                case 6:
                    minH = SafeParcelReader.readInt(in, header);
                    break;
                case 7:
                    maxH = SafeParcelReader.readInt(in, header);
                    break;
                case 8:
                    // Nested entries are read with AdSizeConfig.CREATOR, so a config can contain
                    // other configs.
                    sizes = SafeParcelReader.createTypedArray(in, header, AdSizeConfig.CREATOR);
                    break;
                case 9:
                    f3 = SafeParcelReader.readBoolean(in, header);
                    break;
                case 10:
                    f4 = SafeParcelReader.readBoolean(in, header);
                    break;
                case 11:
                    f5 = SafeParcelReader.readBoolean(in, header);
                    break;
                case 12:
                    f6 = SafeParcelReader.readBoolean(in, header);
                    break;
                case 13:
                    f7 = SafeParcelReader.readBoolean(in, header);
                    break;
                case 14:
                    f8 = SafeParcelReader.readBoolean(in, header);
                    break;
                case 15:
                    f9 = SafeParcelReader.readBoolean(in, header);
                    break;
                case 16:
                    f10 = SafeParcelReader.readBoolean(in, header);
                    break;
                // Unknown ids are stepped over by the length in their header, so the position
                // stays aligned for the next header.
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // Throws if the read position does not land exactly on the end offset, which rejects a
        // malformed parcel.
        SafeParcelReader.ensureAtEnd(in, validateObjectHeader);
        // Argument order must match the AdSizeConfig constructor; f3 to f10 come from ids 9 to 16
        // in that order.
        return new AdSizeConfig(name, width2, height, f2, minH, maxH, sizes, f3, f4, f5, f6, f7, f8, f9, f10);
    }

    @Override
    public final Object[] newArray(int size) {
        // Array factory required by Parcelable.Creator, used for typed-array reads such as id 8.
        return new AdSizeConfig[size];
    }
}
