// Stand-in for a Firebase Messaging internal: reads a RemoteMessage (field 2, its extras bundle)
// from its safe-parcel form.
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class RemoteMessageCreator implements Parcelable.Creator<RemoteMessage> {
    @Override
    public RemoteMessage createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle extras = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) == 2) {
                extras = SafeParcelReader.createBundle(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new RemoteMessage(extras);
    }

    @Override
    public RemoteMessage[] newArray(int size) {
        return new RemoteMessage[size];
    }
}
