/*
 * Carries one adapter's response details across a Parcel in the safe-parcel format: class name,
 * latency, error, credentials bundle, and ad source and unit identifiers. Each field has a numeric
 * id. writeToParcel writes the fields under those same ids inside an object header, so the reading
 * side matches values by id rather than by position. Android reads instances back through the
 * static CREATOR.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/** Parcelable info about an adapter response. */
@SafeParcelable.Class(creator = "AdapterResponseInfoParcelCreator")
public final class AdapterResponseInfo extends AbstractSafeParcelable {

  /**
   * Android finds this field by name when it unparcels instances, so it must stay public, static
   * and named CREATOR.
   */
  public static final Parcelable.Creator<AdapterResponseInfo> CREATOR = new ParcelableMessageCreator();

  @Field(id = 1)
  public final String adapterClassName;

  /**
   * latencyMillis and adError are the only fields not declared final, so they can be reassigned
   * after construction.
   */
  @Field(id = 2) public long latencyMillis;

  @Field(id = 3)
  public AdError3 adError;

  @Field(id = 4)
  public final Bundle credentials;

  @Field(id = 5)
  public final String adSourceId;

  @Field(id = 6)
  public final String adSourceName;

  @Field(id = 7)
  public final String adSourceInstanceName;

  @Field(id = 8)
  public final String adUnitId;

  /**
   * Each Param id ties an argument to the field written under the same id. If the arguments are
   * reordered, the ids must be kept in step.
   */
  @Constructor
  public AdapterResponseInfo(
    @Param(id = 1) String adapterClassName,
    @Param(id = 2) long latencyMillis,
    @Param(id = 3) AdError3 adError,
    @Param(id = 4) Bundle credentials,
    @Param(id = 5) String adSourceId,
    @Param(id = 6) String adSourceName,
    @Param(id = 7) String adSourceInstanceName,
    @Param(id = 8) String adUnitId) {
    this.adapterClassName = adapterClassName;
    this.latencyMillis = latencyMillis;
    this.adError = adError;
    this.credentials = credentials;
    this.adSourceId = adSourceId;
    this.adSourceName = adSourceName;
    this.adSourceInstanceName = adSourceInstanceName;
    this.adUnitId = adUnitId;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // beginObjectHeader reserves a header and returns its position, and finishObjectHeader fills
    // in the total length at the end. Every field write must sit between the two calls.
    int objectSize = SafeParcelWriter.beginObjectHeader(parcel);
    // With the last argument false, a null value is skipped rather than written as an explicit
    // null.
    SafeParcelWriter.writeString(parcel, 1, adapterClassName, false);
    SafeParcelWriter.writeLong(parcel, 2, latencyMillis);
    SafeParcelWriter.writeParcelable(parcel, 3, adError, flags, false);
    SafeParcelWriter.writeBundle(parcel, 4, credentials, false);
    SafeParcelWriter.writeString(parcel, 5, adSourceId, false);
    SafeParcelWriter.writeString(parcel, 6, adSourceName, false);
    SafeParcelWriter.writeString(parcel, 7, adSourceInstanceName, false);
    SafeParcelWriter.writeString(parcel, 8, adUnitId, false);
    SafeParcelWriter.finishObjectHeader(parcel, objectSize);
  }
}
