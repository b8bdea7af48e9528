/*
 * Parcelable value that pairs a string with a byte array and compares equal when both match by
 * content. writeToParcel writes the string and then the bytes, and the Parcel constructor reads
 * them back in that same order. CREATOR is the factory the platform uses to rebuild instances.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ParcelableByteData extends StringBackedItem {
    public static final Parcelable.Creator<ParcelableByteData> CREATOR = new ParcelCreator4();
    public final byte[] bytes;

    public ParcelableByteData(String text, byte[] bytes) {
        super(text);
        this.bytes = bytes;
    }

    public ParcelableByteData(Parcel in) {
        super(in.readString());
        this.bytes = in.createByteArray();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ParcelableByteData.class != obj.getClass()) {
            return false;
        }
        ParcelableByteData other = (ParcelableByteData) obj;
        return this.text.equals(other.text) && Arrays.equals(this.bytes, other.bytes);
    }

    @Override
    public final int hashCode() {
        // Combines the text hash and the array content hash from a seed of 527 (17 * 31), so it
        // agrees with equals, which compares the same two parts.
        return ((this.text.hashCode() + 527) * 31) + Arrays.hashCode(this.bytes);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
        dest.writeByteArray(this.bytes);
    }
}
