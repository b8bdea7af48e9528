/*
 * A parcelable tag item for an embedded picture, holding its MIME type, description, picture type
 * and raw bytes, with the fixed id "APIC" passed to the superclass. It is built either from fields
 * or from a Parcel. The Parcel constructor reads in exactly the order writeToParcel writes (two
 * strings, an int, a byte array), so the two must change together. equals and hashCode compare the
 * bytes by content, and populateMetadata hands only the bytes and picture type to the builder.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ApicFrame extends StringBackedItem {

    public static final Parcelable.Creator<ApicFrame> CREATOR = new ApicFrameCreator();

    public final String mimeType;

    public final String description;

    public final int pictureType;

    public final byte[] pictureData;

    public ApicFrame(Parcel in) {
        super("APIC");
        mimeType = in.readString();
        description = in.readString();
        pictureType = in.readInt();
        pictureData = in.createByteArray();
    }

    public ApicFrame(String mimeType, String description, int pictureType, byte[] pictureData) {
        super("APIC");
        this.mimeType = mimeType;
        this.description = description;
        this.pictureType = pictureType;
        this.pictureData = pictureData;
    }

    @Override
    public final void populateMetadata(MediaMetadataBuilder builder) {
        builder.setPicture(pictureData, pictureType);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ApicFrame other = (ApicFrame) obj;
        // The picture bytes compare by content, so two frames holding copies of the same image are
        // equal; null strings match only null.
        return pictureType == other.pictureType
                && ArrayUtils3.equalsNullSafe(mimeType, other.mimeType)
                && ArrayUtils3.equalsNullSafe(description, other.description)
                && Arrays.equals(pictureData, other.pictureData);
    }

    @Override
    public final int hashCode() {
        // Combines the same four fields that equals checks, so equal frames always hash equally; a
        // null string counts as 0.
        int result = 17;
        result = 31 * result + pictureType;
        result = 31 * result + (mimeType != null ? mimeType.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + Arrays.hashCode(pictureData);
        return result;
    }

    @Override
    public final String toString() {
        // Leaves out the picture type and bytes, so large images never end up in log text.
        return text + ": mimeType=" + mimeType + ", description=" + description;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mimeType);
        dest.writeString(description);
        dest.writeInt(pictureType);
        dest.writeByteArray(pictureData);
    }
}
