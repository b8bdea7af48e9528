// Stand-in for Play services' parcelable sign-in request: a version and the account request it carries.
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zat;

public final class ZatHolder implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ZatCreator();

    public final int version;
    public final zat request;

    public ZatHolder(int version, zat request) {
        this.version = version;
        this.request = request;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes bare fields; Play services' safe parcels add per-field headers.
        dest.writeInt(version);
        dest.writeParcelable(request, flags);
    }
}
