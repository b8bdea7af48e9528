/*
 * Splits text into consecutive 4000-character pieces by reporting a zero-width separator 4000
 * characters past each offset.
 */
package app.core;

public final class ChunkedMatcher extends SeparatorSplitIterator {
  public ChunkedMatcher(CharSequenceSplitter charSequenceSplitter, StringSplitter stringSplitter,
                 CharSequence charSequence) {
    super(stringSplitter, charSequence);
  }

  // Splits the input into fixed chunks of 4000 characters.
  @Override
  public final int indexOfSeparator(int offset) {
    int length = this.input.length();
    int i = offset + 4000;
    // A cut that lands exactly on the end (offset + 4000 == length) returns -1, so the last piece
    // can be a full 4000 characters long.
    if (i < length) {
      return i;
    }
    return -1;
  }

  @Override
  public final int separatorEnd(int i) {
    // Returning i makes the separator zero-width. With 9000 characters, offset 0 gives 4000,
    // offset 4000 gives 8000, and offset 8000 gives -1.
    return i;
  }
}
