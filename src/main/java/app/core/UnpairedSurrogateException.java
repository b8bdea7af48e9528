package app.core;

/** Thrown when a string contains an unpaired surrogate. */
public final class UnpairedSurrogateException extends IllegalArgumentException {
  /** Creates a UnpairedSurrogateException for the specified index in a string. */
  public UnpairedSurrogateException(int index, int max) {
    super("Unpaired surrogate at index " + index + "" + max);
  }
}
