/*
 * Named group of formats whose equality and hash depend on the name and on the formats in order.
 * The track type comes from the first format's sample MIME type, or from its container MIME type
 * as a fallback.
 */
package app.core;

import java.util.Arrays;

public final class TrackFormats {
    /**
     * Zero means not yet computed, so a true hash of zero is recomputed on each call.
     */
    public int cachedHash;
    public final String name;
    public final Format[] tracks;
    public final int version;
    public final int formatType;

    static {
        Integer.toString(0, 36);
        Integer.toString(1, 36);
    }

    /**
     * At least one format is required, since tracks[0] is read; an empty array throws
     * ArrayIndexOutOfBoundsException.
     */
    public TrackFormats(String name, Format... formats) {
        this.name = name;
        this.tracks = formats;
        this.version = 1;
        int trackType = MimeUtils.getTrackType(this.tracks[0].sampleMimeType);
        // A -1 from the sample MIME type sends the lookup to the container MIME type, and
        // formatType can still end as -1.
        if (trackType == -1) {
            trackType = MimeUtils.getTrackType(this.tracks[0].containerMimeType);
        }

        this.formatType = trackType;
        String str = this.tracks[0].language;
        if (str != null) {
            str.equals("und");
        }

        Format format = this.tracks[0];
        int i = format.roleFlags;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (obj != null) {
                Class thisClazz = obj.getClass();
                if (TrackFormats.class == thisClazz) {
                    TrackFormats other = (TrackFormats) obj;
                    return this.name.equals(other.name) && Arrays.equals(this.tracks, other.tracks);
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        int i = this.cachedHash;
        if (i == 0) {
            // For a name whose hash is 97: (97 + 527) * 31 = 19344, plus the array hash.
            i = this.name.hashCode() + 527;
            i = Arrays.hashCode(this.tracks) + i * 31;
            this.cachedHash = i;
        }

        return i;
    }
}
