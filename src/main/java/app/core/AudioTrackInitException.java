/*
 * Checked exception for a failed audio track setup: the message joins the error code with sample
 * rate, channel count and encoding, and the fields keep the code, recoverable flag and format.
 */
package app.core;

public final class AudioTrackInitException extends Exception {

    public final int errorCode;
    public final boolean recoverable;
    public final Format config;

    public AudioTrackInitException(int errorCode, int sampleRate, int channels, int encoding, Format config, boolean recoverable, Exception e) {
        super("AudioTrack init failed " + errorCode + " Config(" + sampleRate + ", " + channels + ", " + encoding + ")" + (recoverable ? " (recoverable)" : ""), e);
        this.errorCode = errorCode;
        this.recoverable = recoverable;
        this.config = config;
    }
}
