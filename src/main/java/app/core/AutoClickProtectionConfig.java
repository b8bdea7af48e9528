/*
 * Parcelable holder of an enabled flag and an exempt list. Both are written with SafeParcelWriter
 * under field ids 2 and 3, id 1 is reserved, and the named creator class rebuilds instances from a
 * parcel.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
@SafeParcelable.Class(
   creator = "AutoClickProtectionConfigurationParcelCreator"
)
@SafeParcelable.Reserved({1})
public final class AutoClickProtectionConfig extends AbstractSafeParcelable {
   // Parcel uses this creator to rebuild instances, so it must read the same field ids that
   // writeToParcel writes.
   public static final Parcelable.Creator<AutoClickProtectionConfig> CREATOR = new AutoClickProtectionConfigurationParcelCreator();
   @SafeParcelable.Field(
      id = 2
   )
   public final boolean enabled;
   @SafeParcelable.Field(
      id = 3
   )
   public final List exemptList;

   @SafeParcelable.Constructor
   public AutoClickProtectionConfig(@SafeParcelable.Param(id = 2) boolean enabled, @SafeParcelable.Param(id = 3) List exemptList) {
      this.enabled = enabled;
      this.exemptList = exemptList;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flag) {
      // The returned header offset must be passed to finishObjectHeader, which then fills in the
      // object's length.
      int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
      boolean enabled = this.enabled;
      SafeParcelWriter.writeBoolean(parcel, 2, enabled);
      // The list is written as strings, so its elements are expected to be strings. With false, a
      // null list writes no field instead of a null marker.
      SafeParcelWriter.writeStringList(parcel, 3, this.exemptList, false);
      SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
   }
}
