/*
 * Immutable pair of longs whose equality compares both fields.
 */
package app.core;

public final class LongPair2 {
  public final long first;
  public final long second;

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    return !(obj instanceof LongPair2) ? false : first == ((LongPair2) obj).first
        && second == ((LongPair2) obj).second;
  }

  @Override
  public final int hashCode() {
    // Each long is cut to its low 32 bits, so (1L<<32, 0) and (0, 0) both hash to 0.
    return (int) this.first * 31 + (int) this.second;
  }

  public LongPair2(long firstValue, long secondValue) {
    this.first = firstValue;
    this.second = secondValue;
  }
}
