package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the Mobile Ads native ad options parcel: it carries nothing. */
public final class ContentInfo implements Parcelable {
    public static final Parcelable.Creator<ContentInfo> CREATOR = new Parcelable.Creator<ContentInfo>() {
        @Override
        public ContentInfo createFromParcel(Parcel source) {
            return new ContentInfo();
        }

        @Override
        public ContentInfo[] newArray(int size) {
            return new ContentInfo[size];
        }
    };

    /** The options' video settings; the stand-in options carry none. */
    public VideoOptionsParcel videoOptions;

    public ContentInfo() {
    }

    public ContentInfo(NativeOptions options) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
