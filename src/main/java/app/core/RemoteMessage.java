/*
 * Carries a Bundle across process boundaries in the SafeParcelable format, with the bundle stored
 * as field 2 and field id 1 reserved.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Parcelable message carrying a bundle of data.
 */
@SafeParcelable.Class(creator = "RemoteMessageCreator")
@SafeParcelable.Reserved({ 1 })
public final class RemoteMessage extends AbstractSafeParcelable {
  // Parcelable requires this static CREATOR to rebuild instances when reading from a Parcel.
  public static final Parcelable.Creator<RemoteMessage> CREATOR = new RemoteMessageCreator();
  @SafeParcelable.Field(id = 2)
  public Bundle extras;

  @SafeParcelable.Constructor
  public RemoteMessage(@SafeParcelable.Param(id = 2) Bundle bundle) {
    this.extras = bundle;
  }

  @Override
  public void writeToParcel(Parcel p, int i) {
    int beginObjectHeader = SafeParcelWriter.beginObjectHeader(p);
    // Id 2 must match the @Field and @Param ids; passing false means a null bundle writes no field
    // at all.
    SafeParcelWriter.writeBundle(p, 2, this.extras, false);
    SafeParcelWriter.finishObjectHeader(p, beginObjectHeader);
  }
}
