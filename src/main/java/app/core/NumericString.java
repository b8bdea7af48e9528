/*
 * Number backed by its text, which is parsed again on every conversion. Equality and hash follow
 * the text exactly, so "1.0" and "1" are not equal.
 */
package app.core;

import java.math.BigDecimal;

public final class NumericString extends Number {
  public final String text;

  public NumericString(String text) {
    this.text = text;
  }

  public double doubleValue() {
    return Double.parseDouble(text);
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (other instanceof NumericString) {
      NumericString numericString = (NumericString) other;
      return text == numericString.text || text.equals(numericString.text);
    } else {
      return false;
    }
  }

  public float floatValue() {
    return Float.parseFloat(this.text);
  }

  public int hashCode() {
    return text.hashCode();
  }

  /**
   * Tries int, then long cast to int, then BigDecimal. "3000000000" overflows int and becomes
   * -1294967296 through the long cast, and "1.5" gives 1. Text that no parser accepts throws
   * NumberFormatException.
   */
  public int intValue() {
    try {
      return Integer.parseInt(text);
    } catch (NumberFormatException ignored) {
      try {
        return (int) Long.parseLong(text);
      } catch (NumberFormatException e) {
        return new BigDecimal(text).intValue();
      }
    }
  }

  /**
   * Text that isn't a whole number, such as "2.9", goes through BigDecimal and gives 2.
   */
  public long longValue() {
    try {
      return Long.parseLong(text);
    } catch (NumberFormatException ignored) {
      return new BigDecimal(text).longValue();
    }
  }

  public String toString() {
    return text;
  }
}
