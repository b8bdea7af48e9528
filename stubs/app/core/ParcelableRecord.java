/** Stand-in for a Play services parcelable that its creator rebuilds from a parcel; it keeps the parcel's bytes (as ParcelableData). */
package app.core;

import android.os.Parcel;

public class ParcelableRecord extends ParcelableData {
    public ParcelableRecord(Parcel parcel) {
        super(parcel);
    }
}
