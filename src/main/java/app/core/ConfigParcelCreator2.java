/*
 * Rebuilds a NonagonRequestParcel from a SafeParcel-encoded Parcel. It reads tagged fields up to
 * the object's end offset into locals, checks that reading stopped at that end, then passes the
 * locals to the constructor; newArray supplies typed arrays.
 */
package app.core;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class ConfigParcelCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the absolute offset where this object's fields stop; nothing past it belongs to
        // this object.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Absent fields keep these defaults, null or false, in the constructed object.
        Bundle nativeConfig = null;
        ConfigSource source = null;
        ApplicationInfo appInfo = null;
        String configId = null;
        ArrayList<String> trackedIds = null;
        PackageInfo packageInfo = null;
        String timestampId = null;
        String appId = null;
        FormatConfig formatConfig = null;
        String signalId = null;
        boolean isTablet = false;
        boolean isTimeout = false;
        // Each pass reads one header and its payload, which moves dataPosition toward end.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Id 8 has no case, so like any id above 13 it is skipped by size in the default
            // branch; a repeated id keeps its last value.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    nativeConfig = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 2:
                    source = SafeParcelReader.createParcelable(parcel, header, ConfigSource.CREATOR);
                    break;
                case 3:
                    appInfo = SafeParcelReader.createParcelable(parcel, header, ApplicationInfo.CREATOR);
                    break;
                case 4:
                    configId = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    trackedIds = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 6:
                    packageInfo = SafeParcelReader.createParcelable(parcel, header, PackageInfo.CREATOR);
                    break;
                case 7:
                    timestampId = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    signalId = SafeParcelReader.createString(parcel, header);
                    break;
                case 10:
                    formatConfig = SafeParcelReader.createParcelable(parcel, header, FormatConfig.CREATOR);
                    break;
                case 11:
                    appId = SafeParcelReader.createString(parcel, header);
                    break;
                case 12:
                    isTablet = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 13:
                    isTimeout = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading ended anywhere but end, so a field that overruns the object is not
        // accepted silently.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments are positional. configId, timestampId, signalId and appId are all Strings, so
        // swapping any two would compile yet assign them to the wrong fields.
        return new NonagonRequestParcel(nativeConfig, source, appInfo, configId, trackedIds, packageInfo, timestampId, signalId, formatConfig, appId, isTablet, isTimeout);
    }

    /**
     * Typed, all-null array of length i, used for Parcelable array unmarshalling.
     */
    @Override
    public final Object[] newArray(int i) {
        return new NonagonRequestParcel[i];
    }
}
