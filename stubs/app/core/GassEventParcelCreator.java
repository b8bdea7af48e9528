// Stand-in for a Mobile Ads SDK internal: reads a GassEventParcel (field 1 version, 2 payload)
// from its safe-parcel form.
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GassEventParcelCreator implements Parcelable.Creator<GassEventParcel> {
    @Override
    public GassEventParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        byte[] payload = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                version = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                payload = SafeParcelReader.createByteArray(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GassEventParcel(version, payload);
    }

    @Override
    public GassEventParcel[] newArray(int size) {
        return new GassEventParcel[size];
    }
}
