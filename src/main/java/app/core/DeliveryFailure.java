/*
 * Immutable value pairing a failure time with a reason. Each reason carries a fixed integer code
 * exposed through ErrorCode. A mutable Builder starts at time 0 with REASON_UNKNOWN.
 */
package app.core;

/** A delivery failure with its timestamp and reason. */
public final class DeliveryFailure {
  /**
   * The reason for the failure.
   */
  public enum FailureReason implements ErrorCode {
    REASON_UNKNOWN(0),
    MESSAGE_TOO_OLD(1),
    CACHE_FULL(2),
    PAYLOAD_TOO_BIG(3),
    MAX_RETRIES_REACHED(4),
    INVALID_PAYLOD(5),
    SERVER_ERROR(6);

    /**
     * The code is stored per constant rather than taken from the ordinal, although the two
     * currently coincide at 0 to 6.
     */
    public final int code;

    @Override
    public int getCode() {
      return code;
    }

    FailureReason(int code){
      this.code = code;
    }
  }

  public final long timestamp;

  /**
   * Failure reason.
   */
  public final FailureReason reason;

  public DeliveryFailure(long timestamp, FailureReason reason) {
    this.timestamp = timestamp;
    this.reason = reason;
  }

  /** Creates a new {@code DeliveryFailure.Builder}. */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public long timestamp = 0L;
    public FailureReason reason = FailureReason.REASON_UNKNOWN;

    /**
     * Each build creates a new DeliveryFailure from the current fields, so one builder can produce
     * several values.
     */
    public DeliveryFailure build() {
      return new DeliveryFailure(timestamp, reason);
    }
  }
}
