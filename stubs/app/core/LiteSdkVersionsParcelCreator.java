// Stand-in for a Mobile Ads SDK internal: reads LiteSdkVersions (fields 1 and 2 ints, 3 string)
// from its safe-parcel form.
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LiteSdkVersionsParcelCreator implements Parcelable.Creator<LiteSdkVersions> {
    @Override
    public LiteSdkVersions createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int adsDynamiteVersion = 0;
        int sdkVersionLite = 0;
        String granularVersion = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                adsDynamiteVersion = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                sdkVersionLite = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 3) {
                granularVersion = SafeParcelReader.createString(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LiteSdkVersions(adsDynamiteVersion, sdkVersionLite, granularVersion);
    }

    @Override
    public LiteSdkVersions[] newArray(int size) {
        return new LiteSdkVersions[size];
    }
}
