/*
 * Creates TextPair objects from parcels and typed arrays for them, for Parcelable.Creator.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** Rebuilds a {@link TextPair} from a parcel. */
public final class TextPairCreator implements Parcelable.Creator<TextPair> {
    @Override
    public TextPair createFromParcel(Parcel in) {
        // The parcel constructor has to read fields in the order they were written.
        return new TextPair(in);
    }

    @Override
    public TextPair[] newArray(int size) {
        return new TextPair[size];
    }
}
