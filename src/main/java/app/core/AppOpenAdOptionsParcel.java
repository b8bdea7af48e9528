/*
 * Immutable parcel holding one int orientation, written in the SafeParcel format with the value
 * under field id 2 and id 1 reserved. Reading it back goes through the creator held in CREATOR.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "AppOpenAdOptionsParcelCreator")
@SafeParcelable.Reserved({1})
public final class AppOpenAdOptionsParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AppOpenAdOptionsParcel> CREATOR = new AppOpenAdOptionsParcelCreator();
    @SafeParcelable.Field(id = 2)
    public final int orientation;

    @SafeParcelable.Constructor
    public AppOpenAdOptionsParcel(@SafeParcelable.Param(id = 2) int orientation) {
        this.orientation = orientation;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The offset returned here must be handed to finishObjectHeader so the object's total
        // length can be written back once field 2 is in place.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.orientation);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
