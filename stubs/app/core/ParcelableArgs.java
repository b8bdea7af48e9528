/** Stand-in for a Mobile Ads SDK internal: the parcelable pair of arguments of a remote call. */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableArgs implements Parcelable {
    public final Object first;
    public final Object second;

    public ParcelableArgs(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(String.valueOf(first));
        dest.writeString(String.valueOf(second));
    }
}
