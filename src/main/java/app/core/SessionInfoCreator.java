/*
 * Writes and reads EventParcel objects in the SafeParcel format, storing name, params, origin and
 * timestamp as field ids 2 to 5. writeToParcel and createFromParcel must keep these ids in step.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class SessionInfoCreator implements Parcelable.Creator {
  public static void writeToParcel(EventParcel moneyBroadcastData, Parcel parcel, int i) {
    // The returned position is needed by finishObjectHeader to fill in the object's length.
    int l = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeString(parcel, 2, moneyBroadcastData.name, false);
    // i carries the caller's write flags through to the nested ProxyInfo.
    SafeParcelWriter.writeParcelable(parcel, 3, moneyBroadcastData.params, i, false);
    SafeParcelWriter.writeString(parcel, 4, moneyBroadcastData.origin, false);
    SafeParcelWriter.writeLong(parcel, 5, moneyBroadcastData.timestamp);
    SafeParcelWriter.finishObjectHeader(parcel, l);
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    // j is the end position of this object, so the loop stops after its last field.
    int j = SafeParcelReader.validateObjectHeader(parcel);
    String string = null;
    ProxyInfo moneyBroadcastParams = null;
    String string2 = null;
    // Fields absent from the parcel keep these defaults: null strings and params, and a zero
    // timestamp.
    long l = 0L;
    while (parcel.dataPosition() < j) {
      int i = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(i)) {
        default:
          // Unknown ids are skipped, so parcels carrying extra fields still read.
          SafeParcelReader.skipUnknownField(parcel, i);
          break;
        case 5:
          l = SafeParcelReader.readLong(parcel, i);
          break;
        case 4:
          string2 = SafeParcelReader.createString(parcel, i);
          break;
        case 3:
          moneyBroadcastParams = SafeParcelReader.createParcelable(parcel, i, ProxyInfo.CREATOR);
          break;
        case 2:
          string = SafeParcelReader.createString(parcel, i);
          break;
      }
    }
    // Fails if reading did not end exactly at the object's end.
    SafeParcelReader.ensureAtEnd(parcel, j);
    return new EventParcel(string, moneyBroadcastParams, string2, l);
  }

  @Override
  public final Object[] newArray(int i) {
    return new EventParcel[i];
  }
}
