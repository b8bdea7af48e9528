/** Stand-in for a Play services parcelable that its creator rebuilds from a parcel; it keeps the parcel's bytes (as ParcelableData). */
package app.core;

import android.os.Parcel;

public class ParcelableEvent extends ParcelableData {
    public ParcelableEvent(Parcel parcel) {
        super(parcel);
    }
}
