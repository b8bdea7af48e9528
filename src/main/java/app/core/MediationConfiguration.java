/*
 * Parcelable pair of a name and a Bundle of extras that uses the safe-parcel format from Google
 * Play services. The field ids here must match the ids expected by
 * MediationConfigurationParcelCreator, which rebuilds instances through the annotated constructor.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "MediationConfigurationParcelCreator")
public final class MediationConfiguration extends AbstractSafeParcelable {
    public static final Parcelable.Creator<MediationConfiguration> CREATOR = new MediationConfigurationParcelCreator();
    @SafeParcelable.Field(id = 2)
    public final Bundle extras;
    @SafeParcelable.Field(id = 1)
    public final String name;

    @SafeParcelable.Constructor
    public MediationConfiguration(@SafeParcelable.Param(id = 1) String str, @SafeParcelable.Param(id = 2) Bundle bundle) {
        this.name = str;
        this.extras = bundle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header opened here must be closed by finishObjectHeader after the fields, because it
        // records the object's length. With writeNull false, a null name or bundle is left out
        // instead of being written.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.name, false);
        SafeParcelWriter.writeBundle(parcel, 2, this.extras, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
