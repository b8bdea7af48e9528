/*
 * Helpers for nullable parcelables: writeParcelable writes a 1 marker before the object, and
 * readParcelable returns null on a 0 marker. enforceNoDataAvail throws when unread bytes remain.
 */
package app.core;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public class ParcelUtils2 {
  static {
    ParcelUtils2.class.getClassLoader();
  }

  public static Parcelable readParcelable(Parcel parcel, Parcelable.Creator creator) {
    // Any nonzero marker is read as a present object.
    if (parcel.readInt() == 0) {
      return null;
    } else {
      return (Parcelable) creator.createFromParcel(parcel);
    }
  }
  
  public static void writeParcelable(Parcel parcel, Parcelable parcelable) {
    parcel.writeInt(1);
    parcelable.writeToParcel(parcel, 0);
  }

  public static void enforceNoDataAvail(Parcel parcel) {
    int i = parcel.dataAvail();
    if (i > 0) {
      throw new BadParcelableException(StringUtil.format("Parcel data not fully consumed, unread size: ", i));
    }
  }
}
