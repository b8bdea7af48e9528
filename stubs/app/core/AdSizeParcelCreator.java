// Stand-in for a Mobile Ads SDK internal: the parcel creator of AdSizeConfig; the SDK's parcels are not read here.
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public class AdSizeParcelCreator implements Parcelable.Creator<AdSizeConfig> {
    /**
     * Gives null, where a Parcelable.Creator should build an instance from the parcel.
     */
    @Override
    public AdSizeConfig createFromParcel(Parcel source) {
        return null;
    }

    @Override
    public AdSizeConfig[] newArray(int size) {
        return new AdSizeConfig[size];
    }
}
