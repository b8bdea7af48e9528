package app.core;

import java.math.BigInteger;

/**
 * Mutable pair of a {@link BigInteger} value and a digit string.
 */
public final class ParsedNumber {
  public BigInteger value = BigInteger.ONE;
  public String digits = "0";
}
