package app.core;

/** Exception whose message carries a response code. */
public final class ResponseCodeException extends ContentRangeException {

  /**
   * @param responseCode The response code included in the message.
   */
  public ResponseCodeException(int responseCode, DataSpec dataSpec, int type) {
    super(StringUtil.concatWithInt("Response code: ", responseCode), dataSpec, 2000, type);
  }
}
