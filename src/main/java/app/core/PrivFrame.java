/*
 * Parcelable frame holding an owner string and raw byte data, with "PRIV" passed to its
 * superclass. The Parcel constructor and writeToParcel use the same field order: owner, then data.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * PRIV frame.
 */
public final class PrivFrame extends StringBackedItem {

    public static final Parcelable.Creator<PrivFrame> CREATOR = new OverlayParamsCreator();

    public final byte[] data;

    public PrivFrame(Parcel in) {
        super("PRIV");
        // Must match the order in writeToParcel: the string first, then the byte array.
        owner = in.readString();
        data = in.createByteArray();
    }

    public PrivFrame(String owner, byte[] data) {
        super("PRIV");
        this.owner = owner;
        this.data = data;
    }

    /**
     * Owner identifier.
     */
    public final String owner;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PrivFrame other = (PrivFrame) obj;
        // Equality compares owner and the byte contents, not array identity, consistent with
        // hashCode's use of Arrays.hashCode.
        return ArrayUtils3.areEqual(owner, other.owner)
                && Arrays.equals(data, other.data);
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + (owner != null ? owner.hashCode() : 0);
        result = 31 * result + Arrays.hashCode(data);
        return result;
    }

    @Override
    public String toString() {
        // Only the text and owner are shown; data is left out.
        return StringUtil.concat(this.text, ": owner=", this.owner);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(owner);
        dest.writeByteArray(data);
    }
}
