package app.core;

/** Thrown when an unrecoverable error occurs whilst querying {@link MediaCodecInfo MediaCodecInfos}. */
public final class MediaCodecQueryException extends Exception {

  /**
   * @param cause The cause of the failure.
   */
  public MediaCodecQueryException(Throwable cause) {
    // Fixed message; the underlying failure is kept as the cause.
    super("Failed to query underlying media codecs", cause);
  }
}
