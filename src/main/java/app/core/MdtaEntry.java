/*
 * Value object for one metadata entry (a key, a raw byte value, a type indicator and a locale)
 * that can be sent through an Android Parcel. writeToParcel and the Parcel constructor must use
 * the same field order, and equality and hashing compare the byte array by content.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class MdtaEntry implements MetadataEntry {

    public static final Parcelable.Creator<MdtaEntry> CREATOR = new MdtaEntryCreator();
    public final String key;
    public final byte[] value;
    public final int typeIndicator;
    public final int locale;

    public MdtaEntry(String key, byte[] value, int typeIndicator, int locale) {
        this.key = key;
        this.value = value;
        this.typeIndicator = typeIndicator;
        this.locale = locale;
    }

    
    /**
     * Reads in the same order writeToParcel writes: a string, a byte array, then two ints.
     * Changing only one side shifts every later field.
     */
    public MdtaEntry(Parcel in) {
        this.key = in.readString();
        this.value = in.createByteArray();
        this.typeIndicator = in.readInt();
        this.locale = in.readInt();
    }

    
    /**
     * Adds nothing to the builder.
     */
    @Override
    public void populateMetadata(MediaMetadataBuilder builder) {}

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || MdtaEntry.class != o.getClass()) {
            return false;
        }
        MdtaEntry other = (MdtaEntry) o;
        // Arrays.equals compares byte content, so two entries holding separate arrays with equal
        // bytes are equal.
        return this.key.equals(other.key)
                && Arrays.equals(this.value, other.value)
                && this.typeIndicator == other.typeIndicator
                && this.locale == other.locale;
    }

    @Override
    public int hashCode() {
        // Uses Arrays.hashCode so that the hash stays consistent with the content-based equals.
        int result = 17;
        result = 31 * result + key.hashCode();
        result = 31 * result + Arrays.hashCode(value);
        result = 31 * result + typeIndicator;
        result = 31 * result + locale;
        return result;
    }

    @Override
    public String toString() {
        return "mdta: key=" + key;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeByteArray(this.value);
        dest.writeInt(this.typeIndicator);
        dest.writeInt(this.locale);
    }
}
