// Stand-in for a Mobile Ads SDK internal: the parcel creator of PublisherAdViewOptions; it reads nothing.
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class PublisherAdViewOptionsCreator implements Parcelable.Creator<PublisherAdViewOptions> {
    @Override
    public PublisherAdViewOptions createFromParcel(Parcel source) {
        // Null; real creators rebuild the object from the parcel.
        return null;
    }

    @Override
    public PublisherAdViewOptions[] newArray(int size) {
        return new PublisherAdViewOptions[size];
    }
}
