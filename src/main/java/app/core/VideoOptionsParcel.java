/*
 * Parcelable that carries three video option flags across processes in SafeParcelable format.
 * writeToParcel writes them under field ids 2, 3 and 4 inside an object header, and the creator
 * rebuilds the object through the annotated constructor. Id 1 is reserved and never written.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "VideoOptionsParcelCreator")
@SafeParcelable.Reserved({1})
public final class VideoOptionsParcel extends AbstractSafeParcelable
{
    // Android finds the creator through this field name, CREATOR, when it unparcels the object.
    public static final Parcelable.Creator<VideoOptionsParcel> CREATOR =
            new VideoOptionsParcelCreator();

    @SafeParcelable.Field(id = 2)
    public final boolean startMuted;
    @SafeParcelable.Field(id = 3)
    public final boolean customControlsRequested;
    @SafeParcelable.Field(id = 4)
    public final boolean clickToExpandRequested;

    // Maps settings.enabled, verbose and strict, in that order, to startMuted,
    // customControlsRequested and clickToExpandRequested.
    public VideoOptionsParcel(Settings4 settings)
    {
        this(settings.enabled, settings.verbose, settings.strict);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags)
    {
        // The header position returned here is needed by finishObjectHeader to write the object's
        // total length. The ids written in between must match the constructor's Param ids.
        int pos = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeBoolean(out, 2, this.startMuted);
        SafeParcelWriter.writeBoolean(out, 3, this.customControlsRequested);
        SafeParcelWriter.writeBoolean(out, 4, this.clickToExpandRequested);
        SafeParcelWriter.finishObjectHeader(out, pos);
    }

    @SafeParcelable.Constructor
    public VideoOptionsParcel(
            @SafeParcelable.Param(id = 2) boolean startMuted,
            @SafeParcelable.Param(id = 3) boolean customControlsRequested,
            @SafeParcelable.Param(id = 4) boolean clickToExpandRequested
    )
    {
        this.startMuted = startMuted;
        this.customControlsRequested = customControlsRequested;
        this.clickToExpandRequested = clickToExpandRequested;
    }
}
