/*
 * Parcelable holding an instream ad's type, name, count and version. writeToParcel stores each
 * field under the safe-parcel id declared on it, and the creator rebuilds an instance through the
 * annotated constructor by those same ids.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
@SafeParcelable.Class(creator = "InstreamAdConfigurationParcelCreator")
public final class InstreamAdConfiguration extends AbstractSafeParcelable {
    /**
     * Used by Parcel to rebuild instances from written data.
     */
    public static final Parcelable.Creator<InstreamAdConfiguration> CREATOR = new InstreamAdConfigurationCreator();
    @Field(id = 2)
    public final String name;
    @Field(id = 3)
    public final int count;

    @SafeParcelable.Field(id = 1)
    public final int type;

    @VersionField(id = 1000)
    public final int version;

    /**
     * The ids, not the argument positions, tie the parameters to fields, so version comes first
     * here although it is written last.
     */
    @Constructor
    public InstreamAdConfiguration(@Param(id = 1000) int id, @Param(id = 1) int type, @Param(id = 2) String name, @Param(id = 3) int count) {
        this.version = id;
        this.type = type;
        this.name = name;
        this.count = count;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position lets finishObjectHeader fill in the object's total length
        // afterwards.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.type);
        // With false, a null name is omitted rather than written as an explicit null.
        SafeParcelWriter.writeString(parcel, 2, this.name, false);
        SafeParcelWriter.writeInt(parcel, 3, this.count);
        SafeParcelWriter.writeInt(parcel, 1000, this.version);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

}
