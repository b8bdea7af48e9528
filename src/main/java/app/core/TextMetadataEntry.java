/*
 * An immutable text key and value that can be parcelled and copies its value into the
 * MediaMetadataBuilder field chosen by the key. Equality and hashing use both the key and the
 * value. The parcel holds the key and then the value, and the Parcel constructor reads them back
 * in that same order.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

@Deprecated
public class TextMetadataEntry implements MetadataEntry {
    public static final Parcelable.Creator<TextMetadataEntry> CREATOR = new TextMetadataEntryCreator();
    public final String key;
    public final String value;

    @Override
    public final int describeContents() {
        return 0;
    }

    public TextMetadataEntry(Parcel in) {
        String s = in.readString();
        int i = ArrayUtils3.SDK_LEVEL;
        this.key = s;
        this.value = in.readString();
    }

    public TextMetadataEntry(String key, String text) {
        this.key = key;
        this.value = text;
    }

    @Override
    public final void populateMetadata(MediaMetadataBuilder builder) {
        int c;
        // Keys are matched exactly and case-sensitively. For example, "ALBUMARTIST" sets
        // albumArtist, while "album" or any unlisted key leaves the builder unchanged; a null key
        // throws a NullPointerException at the switch.
        switch (this.key) {
            case "ALBUM":
                c = 2;
                break;
            case "TITLE":
                c = 0;
                break;
            case "DESCRIPTION":
                c = 4;
                break;
            case "ALBUMARTIST":
                c = 3;
                break;
            case "ARTIST":
                c = 1;
                break;
            default:
                c = -1;
                break;
        }
        switch (c) {
            case 0:
                builder.title = this.value;
                return;
            case 1:
                builder.artist = this.value;
                return;
            case 2:
                builder.albumTitle = this.value;
                return;
            case 3:
                builder.albumArtist = this.value;
                return;
            case 4:
                builder.description = this.value;
                return;
            default:
                return;
        }
    }

    @Override
    public final String toString() {
        return StringUtil.concat("", this.key, "=", this.value);
    }

    @Override
    public final int hashCode() {
        // Equivalent to 31 * (31 * 17 + keyHash) + valueHash, since 17 * 31 = 527. A null key or
        // value in this entry throws here.
        return ((this.key.hashCode() + 527) * 31) + this.value.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass is never
        // equal to a plain TextMetadataEntry.
        if (obj != null && getClass() == obj.getClass()) {
            TextMetadataEntry other = (TextMetadataEntry) obj;
            if (this.key.equals(other.key) && this.value.equals(other.value)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Written in the order the Parcel constructor reads them.
        dest.writeString(this.key);
        dest.writeString(this.value);
    }
}
