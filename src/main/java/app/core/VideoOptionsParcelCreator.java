/*
 * Rebuilds a VideoOptionsParcel from a Parcel in the SafeParcel field format. The object header
 * gives the position where this object's fields end. Each field header is then read in turn and
 * dispatched by its id. The three booleans go to the constructor in id order 2, 3, 4.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Decodes a SafeParcel-encoded VideoOptionsParcel: fields 2 to 4 are read by id. */
public final class VideoOptionsParcelCreator implements Parcelable.Creator<VideoOptionsParcel> {
    @Override
    public final VideoOptionsParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean startMuted = false;
        boolean customControlsRequested = false;
        boolean clickToExpandRequested = false;
        // Fields may arrive in any order or be absent, and an absent field keeps its default of
        // false.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    startMuted = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    customControlsRequested = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    clickToExpandRequested = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Ids other than 2 to 4 are passed over using the length in their header, so
                    // the next header is read from the right position.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end position the object header gave.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new VideoOptionsParcel(startMuted, customControlsRequested, clickToExpandRequested);
    }

    @Override
    public final VideoOptionsParcel[] newArray(int size) {
        return new VideoOptionsParcel[size];
    }
}
