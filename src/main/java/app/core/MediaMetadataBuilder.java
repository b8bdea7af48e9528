/*
 * A mutable accumulator of metadata fields. Text fields stay null until set, and artworkDataType
 * stays -1 until a picture is kept.
 */
package app.core;

/** Collects the media metadata that metadata entries (text frames, pictures, stream headers) supply. */
public final class MediaMetadataBuilder {
    public CharSequence title;
    public CharSequence artist;
    public CharSequence albumTitle;
    public CharSequence albumArtist;
    public CharSequence description;
    public CharSequence name;
    public CharSequence genre;
    public byte[] artworkData;
    public int artworkDataType = -1;

    /** Keeps the picture unless a front cover (type 3) is already kept and this one is not a front cover. */
    public final MediaMetadataBuilder setPicture(byte[] data, int pictureType) {
        // A front cover (type 3) is kept, a later type 0 is then skipped because artworkDataType
        // is 3, and a later type 3 replaces it. While no front cover is kept, each new picture
        // replaces the previous one.
        if (this.artworkData == null || pictureType == 3 || this.artworkDataType != 3) {
            this.artworkData = data;
            this.artworkDataType = pictureType;
        }
        return this;
    }
}
