package app.core;

/**
 * A pair of long values, with a mutable builder holding both values.
 */
public final class LongPair {

  public final long first;

  public final long second;

  public static final class Builder {
    public long first;
    public long second;

    public Builder() {
      this.first = 0;
      this.second = 0;
    }

  }

  public static Builder builder() {
    return new Builder();
  }

  public LongPair(long first, long second) {
    this.first = first;
    this.second = second;
  }
}
