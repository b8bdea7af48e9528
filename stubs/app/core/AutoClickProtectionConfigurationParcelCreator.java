package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

// Stand-in for a Mobile Ads SDK internal: decodes a SafeParcel-encoded AutoClickProtectionConfig
// (field 2 enabled, field 3 the exempt list).
public final class AutoClickProtectionConfigurationParcelCreator implements Parcelable.Creator<AutoClickProtectionConfig> {
    @Override
    public final AutoClickProtectionConfig createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean enabled = false;
        List exemptList = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    enabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    exemptList = SafeParcelReader.createStringList(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AutoClickProtectionConfig(enabled, exemptList);
    }

    @Override
    public final AutoClickProtectionConfig[] newArray(int size) {
        return new AutoClickProtectionConfig[size];
    }
}
