// Stand-in for a Mobile Ads SDK internal: the parcel creator of InstreamAdConfiguration; the SDK's parcels are not read here.
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class InstreamAdConfigurationCreator implements Parcelable.Creator<InstreamAdConfiguration> {
    @Override
    public InstreamAdConfiguration createFromParcel(Parcel source) {
        return null;
    }

    @Override
    public InstreamAdConfiguration[] newArray(int size) {
        return new InstreamAdConfiguration[size];
    }
}
