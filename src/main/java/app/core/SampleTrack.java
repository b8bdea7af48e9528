/*
 * An immutable track description; lookup indexes the encryption boxes of its sample descriptions.
 */
package app.core;

/**
 * A track of an MP4 file as its sample table refers to it: the track's format (times, as the
 * fragment reader names it) and the encryption box of each sample description, when encrypted.
 */
public final class SampleTrack {
    public final int id;
    public final Format times;
    public final PendingBlock[] encryptionBoxes;

    public SampleTrack(int id, Format format, PendingBlock[] encryptionBoxes) {
        this.id = id;
        this.times = format;
        this.encryptionBoxes = encryptionBoxes;
    }

    /** The encryption box of the sample description at the index, or null when there is none. */
    public PendingBlock lookup(int sampleDescriptionIndex) {
        // A null array means no description is encrypted. Otherwise the index must lie within the
        // array, or the access throws ArrayIndexOutOfBoundsException.
        return encryptionBoxes == null ? null : encryptionBoxes[sampleDescriptionIndex];
    }
}
