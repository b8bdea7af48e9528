/*
 * Parcelable request carrying a version code and two strings, written in the Play services
 * SafeParcel format. writeToParcel stores each field under the id declared in its annotation. The
 * annotated constructor takes the same ids, so the generated creator can rebuild the object from a
 * parcel. The two-argument constructor fixes the version at 1.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "GassRequestParcelCreator")
public final class GassRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GassRequest> CREATOR = new GassRequestCreator();
    @SafeParcelable.VersionField(id = 1)
    public final int versionCode;
    @SafeParcelable.Field(id = 2)
    public final String firstValue;
    @SafeParcelable.Field(id = 3)
    public final String secondValue;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header offset returned here must be passed to finishObjectHeader, so the object's
        // total length can be filled in once all fields are written.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        SafeParcelWriter.writeString(parcel, 2, this.firstValue, false);
        SafeParcelWriter.writeString(parcel, 3, this.secondValue, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    @SafeParcelable.Constructor
    public GassRequest(@SafeParcelable.Param(id = 1) int versionCode, @SafeParcelable.Param(id = 2) String firstValue, @SafeParcelable.Param(id = 3) String secondValue) {
        this.versionCode = versionCode;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public GassRequest(String firstValue, String secondValue) {
        this.versionCode = 1;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }
}
