// Stand-in for a Mobile Ads SDK internal: the parcel creator of AdDataParcel; the SDK's parcels are not read here.
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public class AdDataParcelCreator implements Parcelable.Creator<AdDataParcel> {
    @Override
    public AdDataParcel createFromParcel(Parcel source) {
        return null;
    }

    @Override
    public AdDataParcel[] newArray(int size) {
        return new AdDataParcel[size];
    }
}
