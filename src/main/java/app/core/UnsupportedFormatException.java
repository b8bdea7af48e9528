package app.core;

/** Thrown when an input audio format is not supported. */
public final class UnsupportedFormatException extends Exception {

  public UnsupportedFormatException(
      String s, AudioStreamFormat inputFormat) {
    // The string argument is ignored; only inputFormat appears in the message.
    super("Unhandled input format: " + inputFormat);
  }
}
