/*
 * Immutable Icy header values carried as a Parcelable metadata entry. The main constructor checks
 * the metadata interval, while the Parcel constructor and writeToParcel mirror each other field by
 * field. equals and hashCode cover all six fields, and populateMetadata copies only the name and
 * genre into a builder.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parsed Icy (SHOUTcast internet radio protocol) headers.
 */
public final class IcyHeaders implements MetadataEntry {

    /**
     * Android reads this static field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<IcyHeaders> CREATOR = new IcyHeadersCreator();

    public final int bitrate;

    public final String genre;
    public final boolean isPublic;

    public final String name;
    /**
     * This is -1 or positive when set through the main constructor; the Parcel constructor stores
     * whatever integer it reads.
     */
    public final int metadataInterval;

    public final String url;
    public IcyHeaders(int bitrate, String genre, String name, String url, boolean isPublic, int metadataInterval) {
        // 8192 and -1 pass, while 0 or -5 are rejected.
        app.core.Preconditions2.checkArgument(metadataInterval == -1 || metadataInterval > 0);
        this.bitrate = bitrate;
        this.genre = genre;
        this.name = name;
        this.url = url;
        this.isPublic = isPublic;
        this.metadataInterval = metadataInterval;
    }

    @Override
    public final boolean equals(Object objc) {
        if (this == objc) {
            return true;
        }
        if (objc == null) {
            return false;
        }
        IcyHeaders other;
        Class otherClass;
        otherClass = objc.getClass();
        if (IcyHeaders.class != otherClass) {
            return false;
        }
        other = (IcyHeaders) objc;
        if (bitrate == other.bitrate && ArrayUtils3.equal(genre, other.genre)
                && ArrayUtils3.equal(name, other.name)
                && ArrayUtils3.equal(url, other.url) && isPublic == other.isPublic
                && metadataInterval == other.metadataInterval) {
            return true;
        } else {
            return false;
        }

    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier hash seeded with 17, since 17 * 31 = 527 plus the bitrate;
        // null strings add 0, which keeps the hash consistent with equals for null fields.
        int result = bitrate + 527;
        int genreHash;
        if (genre != null) {
            genreHash = genre.hashCode();
        } else {
            genreHash = 0;
        }
        int nameHash;
        if (name != null) {
            nameHash = name.hashCode();
        } else {
            nameHash = 0;
        }
        int urlHash;
        if (url != null) {
            urlHash = url.hashCode();
        } else {
            urlHash = 0;
        }
        result = ((result * 31 + genreHash) * 31 + nameHash) * 31 + urlHash;
        int publicFlag;
        if (isPublic) {
            publicFlag = 1;
        } else {
            publicFlag = 0;
        }

        // isPublic adds 1 or 0 before the last step; overflow wraps silently.
        return (result * 31 + publicFlag) * 31 + metadataInterval;
    }

    @Override
    public final void populateMetadata(app.core.MediaMetadataBuilder builder) {
        // Only non-null values overwrite the builder, so a name or genre already in the builder
        // survives when this entry lacks one.
        String currentName = name;
        if (currentName != null) {
            builder.name = currentName;
        }

        String currentGenre = genre;
        if (currentGenre != null) {
            builder.genre = currentGenre;
        }
    }

    @Override
    public final String toString() {
        String currentName = name;
        String currentGenre = genre;
        int currentBitrate = bitrate;
        int currentInterval = metadataInterval;
        // The url and isPublic fields are left out of the text.
        return StringUtil.concatBuilder("IcyHeaders: name=\"", currentName, "\", genre=\"", currentGenre, "\", bitrate=")
                .append(currentBitrate)
                .append(", metadataInterval=")
                .append(currentInterval)
                .toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The write order (bitrate, genre, name, url, public flag, interval) must match the read
        // order in the Parcel constructor exactly, or values land in the wrong fields.
        parcel.writeInt(bitrate);
        parcel.writeString(genre);
        parcel.writeString(name);
        parcel.writeString(url);
        int publicFlag = isPublic ? 1 : 0;
        int sdkLevel = ArrayUtils3.sdkLevel;
        parcel.writeInt(publicFlag);
        parcel.writeInt(metadataInterval);
    }

    public IcyHeaders(Parcel parcel) {
        bitrate = parcel.readInt();
        genre = parcel.readString();
        name = parcel.readString();
        url = parcel.readString();
        int sdkLevel = ArrayUtils3.sdkLevel;
        // Any nonzero int reads back as true, matching the 1 or 0 that writeToParcel writes.
        isPublic = parcel.readInt() != 0;
        metadataInterval = parcel.readInt();
    }

}
