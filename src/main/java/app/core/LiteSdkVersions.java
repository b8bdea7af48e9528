/*
 * Carries three version values across a Parcel in the SafeParcelable format: two ints and a
 * string, tagged with field ids 1, 2 and 3. writeToParcel writes an object header, then each field
 * under its id, then finishes the header. LiteSdkVersionsParcelCreator reads the fields back by
 * those same ids, so the ids in the annotations and in writeToParcel must stay in step. The
 * no-argument constructor fills in fixed values.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "LiteSdkVersionsParcelCreator")
public final class LiteSdkVersions extends AbstractSafeParcelable {

    public static final Parcelable.Creator<LiteSdkVersions> CREATOR = new LiteSdkVersionsParcelCreator();

    @SafeParcelable.Field(getter = "getAdsDynamiteVersion", id = 1)
    public final int adsDynamiteVersion;

    @SafeParcelable.Field(getter = "getSdkVersionLite", id = 2)
    public final int sdkVersionLite;

    @SafeParcelable.Field(getter = "getGranularVersion", id = 3)
    public final String granularVersion;

    public LiteSdkVersions() {
        this(231004600, 231004000, "22.1.0");
    }

    @SafeParcelable.Constructor
    public LiteSdkVersions(@SafeParcelable.Param(id = 1) int adsDynamiteVersion, 
                    @SafeParcelable.Param(id = 2) int sdkVersionLite, 
                    @SafeParcelable.Param(id = 3) String granularVersion) {
        this.adsDynamiteVersion = adsDynamiteVersion;
        this.sdkVersionLite = sdkVersionLite;
        this.granularVersion = granularVersion;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The start position returned here must be handed to finishObjectHeader, which goes back
        // and records the object's total size.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, adsDynamiteVersion);
        SafeParcelWriter.writeInt(dest, 2, sdkVersionLite);
        // With false as the last argument, a null granularVersion writes no field at all, rather
        // than an empty one.
        SafeParcelWriter.writeString(dest, 3, granularVersion, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
