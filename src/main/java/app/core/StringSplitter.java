package app.core;

/**
 * Splits {@link CharSequence} input using a separator strategy.
 */
public final class StringSplitter {

  /**
   * Returns a {@code StringSplitter} that splits on characters matched by the given matcher.
   *
   * @param matcher the matcher that recognizes separators
   */
  public static StringSplitter fromMatcher(final CharPredicate matcher) {
    return new StringSplitter(new RegexMatchSequence(matcher));
  }

  public final Strategy strategy;
  public final CharPredicate trimmer;

  /**
   * Returns a splitting strategy backed by the given implementation.
   */
  public StringSplitter(Strategy strategy) {
    // This constructor never sets any trimming.
    this.trimmer = Trimmers.NONE;
    this.strategy = strategy;
  }

  /**
   * Splits {@code sequence} into string components.
   *
   * @param sequence the sequence of characters to split
   * @return an iteration over the segments split from the parameter.
   */
  public Iterable split(final CharSequence sequence) {
    // Null input is rejected when split() is called, not later when the result is iterated.
    if (sequence == null) throw new NullPointerException();

    // Passes this splitter so the iterable uses its strategy and trimmer.
    return new SplitIterable(this, sequence);
  }
}
