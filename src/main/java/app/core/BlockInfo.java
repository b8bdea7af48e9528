/*
 * Immutable result of parsing a Vorbis comment header. The constructor stores the comments array
 * as given, so the caller and this object share the same array.
 */
package app.core;

/** The comment header of a Vorbis stream: the encoder's vendor string and the user comments. */
public class BlockInfo {
    public final String vendor;
    public final String[] comments;
    /** The header's length in bytes. */
    public final int length;

    public BlockInfo(String vendor, String[] comments, int length) {
        this.vendor = vendor;
        this.comments = comments;
        this.length = length;
    }
}
