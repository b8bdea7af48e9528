// Stand-in for a Mobile Ads SDK internal: the parcel naming the SDK version a request or overlay
// comes from; it carries only its version string.
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class MobileAdsVersionInfo implements Parcelable {
    public static final Parcelable.Creator<MobileAdsVersionInfo> CREATOR = new Parcelable.Creator<MobileAdsVersionInfo>() {
        @Override
        public MobileAdsVersionInfo createFromParcel(Parcel in) {
            return new MobileAdsVersionInfo(in.readString());
        }

        @Override
        public MobileAdsVersionInfo[] newArray(int size) {
            return new MobileAdsVersionInfo[size];
        }
    };

    public final String version;

    public MobileAdsVersionInfo(String version) {
        this.version = version;
    }

    /** The version of this SDK stand-in. */
    public static MobileAdsVersionInfo getId() {
        return new MobileAdsVersionInfo("0");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(version);
    }
}
