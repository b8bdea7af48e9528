package app.core;

/** Thrown when the content range is invalid. */
public final class InvalidContentRangeException extends ContentRangeException {

  public InvalidContentRangeException(String contentRangeHeader, DataSpec dataSpec) {
    super("Invalid content range: " + contentRangeHeader, dataSpec,
            2000, 1);
  }
}
