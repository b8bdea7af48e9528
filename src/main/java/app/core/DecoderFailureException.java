package app.core;

/** A decoder failed; codecInfo is the decoder it happened in. */
public class DecoderFailureException extends Exception {
    public final FormatInfo codecInfo;

    public DecoderFailureException(Throwable cause, FormatInfo codecInfo) {
        super(cause);
        this.codecInfo = codecInfo;
    }
}
