/*
 * Carries a version number and a byte payload across Android parcels in the safe-parcel format.
 * writeToParcel emits both fields inside one object header, tagged with ids 1 and 2, matching the
 * annotated constructor that the creator uses to rebuild the object. The byte-only constructor
 * fixes the version at 1.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "GassEventParcelCreator")
public final class GassEventParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GassEventParcel> CREATOR = new GassEventParcelCreator();

    @SafeParcelable.VersionField(id = 1)
    public final int version;

    @SafeParcelable.Field(id = 2)
    public final byte[] payload;

    @SafeParcelable.Constructor
    public GassEventParcel(@SafeParcelable.Param(id = 1) int version,
                           @SafeParcelable.Param(id = 2) byte[] payload) {
        this.version = version;
        this.payload = payload;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header start position is kept so finishObjectHeader can go back and record the total
        // length once both fields are written.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, version);
        // Passing false means a null payload is left out of the parcel rather than written as an
        // explicit null entry.
        SafeParcelWriter.writeByteArray(parcel, 2, payload, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    public GassEventParcel(byte[] payload) {
        this.version = 1;
        this.payload = payload;
    }
}
