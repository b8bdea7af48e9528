/*
 * A checked exception that wraps the underlying cause and keeps the CodecInfo of the failing
 * decoder for the caller.
 */
package app.core;

/** A decoder failed; codecInfo is the decoder it happened in. */
public class DecoderFailureException extends Exception {
    public final CodecInfo codecInfo;

    public DecoderFailureException(Throwable cause, CodecInfo codecInfo) {
        super(cause);
        this.codecInfo = codecInfo;
    }
}
