/*
 * Carries an ad unit ID and an ad slot ID across a Parcel in the SafeParcelable layout. The two
 * fields are written under ids 1 and 2, which match the ids on the constructor parameters. CREATOR
 * is the AdDataParcelCreator used to rebuild instances.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "AdDataParcelCreator")
public final class AdDataParcel extends AbstractSafeParcelable {

  public static final Parcelable.Creator<AdDataParcel> CREATOR =
          new AdDataParcelCreator();

  @SafeParcelable.Field(id = 1)
  public final String adUnitId;

  @SafeParcelable.Field(id = 2)
  public final String adSlotId;

  @SafeParcelable.Constructor
  public AdDataParcel(
          @SafeParcelable.Param(id = 1) String adUnitId,
          @SafeParcelable.Param(id = 2) String adSlotId) {
    this.adUnitId = adUnitId;
    this.adSlotId = adSlotId;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // beginObjectHeader returns the header's position, and finishObjectHeader at that position
    // records the written size. Every field write must sit between the two calls.
    int objectStart = SafeParcelWriter.beginObjectHeader(dest);
    // With false, a null string is skipped rather than written as a null entry.
    SafeParcelWriter.writeString(dest, 1, adUnitId, false);
    SafeParcelWriter.writeString(dest, 2, adSlotId, false);
    SafeParcelWriter.finishObjectHeader(dest, objectStart);
  }
}
