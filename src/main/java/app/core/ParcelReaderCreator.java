/*
 * Parcelable creator that rebuilds SchemeDataParcelable objects from a Parcel and allocates typed
 * arrays of them for Parcel array reads.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelReaderCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      return new SchemeDataParcelable(parcel);
   }

   @Override
   public final Object[] newArray(int size) {
      return new SchemeDataParcelable[size];
   }
}
