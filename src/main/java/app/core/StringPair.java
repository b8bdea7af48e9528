/*
 * Immutable pair of strings compared by value.
 */
package app.core;

/**
 * A pair of strings
 */
public final class StringPair {
  public final String first;
  public final String second;

  public StringPair(String first, String second) {
    this.first = first;
    this.second = second;
  }

  @Override public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof StringPair)) {
      return false;
    }

    StringPair other = (StringPair) obj;
    // equals needs this pair's first and second to be non-null, or it throws NullPointerException.
    return first.equals(other.first) && second.equals(other.second);
  }

  @Override public final int hashCode() {
    // Equal pairs get equal hashes; distinct pairs such as ("ab", "c") and ("a", "bc") also
    // collide, which hashing allows.
    return (String.valueOf(first) + String.valueOf(second)).hashCode();
  }
}
