package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Stand-in for the Mobile Ads SDK's reader of a MediationConfiguration's safe-parcel layout (1 name, 2 extras; others skipped). */
public final class MediationConfigurationParcelCreator implements Parcelable.Creator<MediationConfiguration> {
    @Override
    public final MediationConfiguration createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        Bundle extras = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    extras = SafeParcelReader.createBundle(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new MediationConfiguration(name, extras);
    }

    @Override
    public final MediationConfiguration[] newArray(int size) {
        return new MediationConfiguration[size];
    }
}
