/*
 * Carries an adapter's description, initialization flag, latency and status message in the
 * SafeParcelable layout. The constructor fills four immutable fields, writeToParcel writes them
 * under ids 1 to 4, and CREATOR is the creator the parcel framework uses for this type.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "AdapterStatusParcelCreator")
public final class AdapterStatusParcel extends AbstractSafeParcelable {

  @SafeParcelable.Constructor
  public AdapterStatusParcel(@SafeParcelable.Param(id = 1) String description,
      @SafeParcelable.Param(id = 2) boolean initialized,
      @SafeParcelable.Param(id = 3) int latency,
      @SafeParcelable.Param(id = 4) String statusMessage) {
    this.description = description;
    this.initialized = initialized;
    this.latency = latency;
    this.statusMessage = statusMessage;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // The returned offset marks where this object's data begins, and finishObjectHeader writes the
    // total length back there, so these two calls must enclose every field write.
    int beginOffset = SafeParcelWriter.beginObjectHeader(parcel);
    // Each id here must match the @Param and @Field id of the same value. The false argument means
    // a null string is left out rather than written as an explicit null.
    SafeParcelWriter.writeString(parcel, 1, description, false);
    SafeParcelWriter.writeBoolean(parcel, 2, initialized);
    SafeParcelWriter.writeInt(parcel, 3, latency);
    SafeParcelWriter.writeString(parcel, 4, statusMessage, false);
    SafeParcelWriter.finishObjectHeader(parcel, beginOffset);
  }

  public static final Parcelable.Creator<AdapterStatusParcel>
      CREATOR = new AdapterStatusParcelCreator();

  @SafeParcelable.Field(id = 1)
  public final String description;
  @SafeParcelable.Field(id = 2)
  public final boolean initialized;
  @SafeParcelable.Field(id = 3)
  public final int latency;
  @SafeParcelable.Field(id = 4)
  public final String statusMessage;
  
}
