/*
 * Carries request data across a Parcel in the safe-parcel format. Each annotated field has a
 * numeric id. writeToParcel writes the fields by id between an object header's begin and finish,
 * and CREATOR rebuilds the object through the annotated constructor. requestId, contentUrl,
 * keywords and testMode have no field id and are not written, so they do not survive parceling.
 */
package app.core;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
@SafeParcelable.Class(creator = "NonagonRequestParcelCreator")
public final class NonagonRequestParcel extends AbstractSafeParcelable {
    /**
     * Android looks up this field by name when unparceling. The creator must read the same ids and
     * types that writeToParcel writes.
     */
    public static final Parcelable.Creator<NonagonRequestParcel> CREATOR = new ConfigParcelCreator2();
    @SafeParcelable.Field(id = 1)
    public final Bundle extras;
    @SafeParcelable.Field(id = 2)
    public final ConfigSource configSource;
    @SafeParcelable.Field(id = 3)
    public final ApplicationInfo applicationInfo;
    @SafeParcelable.Field(id = 4)
    public final String packageName;
    @SafeParcelable.Field(id = 5)
    public final List entries;
    @SafeParcelable.Field(id = 6)
    public final PackageInfo packageInfo;
    @SafeParcelable.Field(id = 7)
    public final String label;

    @SafeParcelable.Field(id = 9)
    public final String adUnitId;

    /**
     * adSize and signal are not final, so they can change after construction; they are still
     * written under ids 10 and 11.
     */
    @SafeParcelable.Field(id = 10)
    public FormatConfig adSize;
    @SafeParcelable.Field(id = 11)
    public String signal;
    @SafeParcelable.Field(id = 12)
    public final boolean enabled;
    @SafeParcelable.Field(id = 13)
    public final boolean verbose;

    /** The id, content url, keywords and test mode of the request, read by the SDK's signal tasks. */
    public String requestId;
    public String contentUrl;
    public List keywords;
    public boolean testMode;

    /**
     * Each parameter id must match its field id. The four unannotated fields keep their defaults
     * of null or false after construction.
     */
    @SafeParcelable.Constructor
    public NonagonRequestParcel(@SafeParcelable.Param(id = 1) Bundle extras, @SafeParcelable.Param(id = 2) ConfigSource configSource, @SafeParcelable.Param(id = 3) ApplicationInfo applicationInfo, @SafeParcelable.Param(id = 4) String packageName, @SafeParcelable.Param(id = 5) List entries, @SafeParcelable.Param(id = 6) PackageInfo packageInfo, @SafeParcelable.Param(id = 7) String label, @SafeParcelable.Param(id = 9) String adUnitId, @SafeParcelable.Param(id = 10) FormatConfig adSize, @SafeParcelable.Param(id = 11) String signal, @SafeParcelable.Param(id = 12) boolean enabled, @SafeParcelable.Param(id = 13) boolean verbose) {
        this.extras = extras;
        this.configSource = configSource;
        this.adUnitId = adUnitId;
        this.applicationInfo = applicationInfo;
        this.packageName = packageName;
        this.entries = entries;
        this.packageInfo = packageInfo;
        this.label = label;
        this.adSize = adSize;
        this.signal = signal;
        this.enabled = enabled;
        this.verbose = verbose;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObjectHeader reserves a length slot that finishObjectHeader fills in, so every
        // write must sit between the two calls. The false flags leave null values out of the
        // parcel instead of writing null markers.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBundle(parcel, 1, this.extras, false);
        SafeParcelWriter.writeParcelable(parcel, 2, this.configSource, i, false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.applicationInfo, i, false);
        SafeParcelWriter.writeString(parcel, 4, this.packageName, false);
        // Written as a string list, so every element of entries must be a String.
        SafeParcelWriter.writeStringList(parcel, 5, this.entries, false);
        SafeParcelWriter.writeParcelable(parcel, 6, this.packageInfo, i, false);
        SafeParcelWriter.writeString(parcel, 7, this.label, false);
        SafeParcelWriter.writeString(parcel, 9, this.adUnitId, false);
        SafeParcelWriter.writeParcelable(parcel, 10, this.adSize, i, false);
        SafeParcelWriter.writeString(parcel, 11, this.signal, false);
        SafeParcelWriter.writeBoolean(parcel, 12, this.enabled);
        SafeParcelWriter.writeBoolean(parcel, 13, this.verbose);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
