/** Stand-in for a Play services parcelable that its creator rebuilds from a parcel; it keeps the parcel's bytes. */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableEvent implements Parcelable {
    public final byte[] data;

    public ParcelableEvent(Parcel parcel) {
        this.data = parcel.marshall();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.unmarshall(data, 0, data.length);
    }
}
