// Stand-in for a Mobile Ads SDK internal: the parcel creator of AppOpenAdOptionsParcel; the SDK's parcels are not read here.
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public class AppOpenAdOptionsParcelCreator implements Parcelable.Creator<AppOpenAdOptionsParcel> {
    @Override
    public AppOpenAdOptionsParcel createFromParcel(Parcel source) {
        return null;
    }

    @Override
    public AppOpenAdOptionsParcel[] newArray(int size) {
        return new AppOpenAdOptionsParcel[size];
    }
}
