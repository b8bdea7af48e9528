/*
 * Lazily splits a character sequence into string pieces at each character the matcher's predicate
 * accepts. hasNext and next share one search: whichever runs first finds the next piece, stores it
 * in result and sets state to 1, so a next after hasNext only hands the stored piece back. The
 * offset field carries the scan position between calls, and limit caps how many pieces are cut
 * before the last one takes the rest.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

import javax.annotation.CheckForNull;

public abstract class SplittingIterator implements Iterator {
  /**
   * Piece found ahead of time by the search, held until next returns it and clears it to null.
   */
  @CheckForNull public Object result;

  public final CharSequence sequence;
  /** How the sequence is split: its separator matcher. */
  public final CharSequencer matcher;
  /**
   * Copied from the matcher's enabled flag; when true, zero-length pieces, such as the one between
   * two adjacent separators, are skipped.
   */
  public final boolean omitEmptyStrings;
  // 1 = result ready, 2 = not computed yet, 3 = done, 4 = computing/failed
  public int state = 2;
  /**
   * Index where the next piece begins; -1 once the end of the sequence has been consumed.
   */
  public int offset = 0;
  /**
   * Starts at Integer.MAX_VALUE, which in practice means no cap.
   */
  public int limit;

  public SplittingIterator(CharSequencer separatorMatcher, CharSequence sequence) {
    super();

    CharPredicate2 predicate = separatorMatcher.predicate;
    this.matcher = separatorMatcher;
    this.omitEmptyStrings = separatorMatcher.enabled;

    this.limit = Integer.MAX_VALUE;

    this.sequence = sequence;
  }

  @Override
  public final boolean hasNext() {
    int state = this.state;
    // A search that threw left state at 4, so the iterator refuses any further use.
    if (state == 4) {
      throw new IllegalStateException();
    }
    String piece = null;
    boolean hasMore = true;
    if (state != 1) {
      if (state != 3) {
        // Set to 4 during the search so that an exception from the predicate leaves the iterator
        // unusable rather than half-advanced.
        this.state = 4;
        int start = this.offset;
        while (true) {
          int end = this.offset;
          if (end == -1) {
            this.state = 3;
            break;
          }
          SplittingIterator cursor = this;
          CharPredicate2 predicate = cursor.matcher.predicate;
          CharSequence toSplit = cursor.sequence;
          int length = toSplit.length();
          Preconditions2.checkPositionIndex(end, length, "index");
          // find the next separator
          while (true) {
            if (end >= length) {
              end = -1;
              break;
            }
            if (predicate.matches(toSplit.charAt(end))) {
              break;
            }
            end++;
          }
          int nextOffset;
          // With no separator left, the piece runs to the end and offset -1 ends iteration on the
          // following call. For example, splitting "a,,b" on ',' gives "a" (offset 2), then ""
          // (start 2, end 2, offset 3), then "b" with offset -1.
          if (end == -1) {
            end = this.sequence.length();
            this.offset = -1;
            nextOffset = -1;
          } else {
            nextOffset = end + 1;
            this.offset = nextOffset;
          }
          if (nextOffset == start) {
            nextOffset++;
            this.offset = nextOffset;
            if (nextOffset > this.sequence.length()) {
              this.offset = -1;
            }
            continue;
          }
          // reads kept for their index checks
          if (start < end) {
            this.sequence.charAt(start);
          }
          if (start < end) {
            this.sequence.charAt(end - 1);
          }
          // With omitEmptyStrings set, the "" from "a,,b" is dropped and the search restarts at
          // offset 3, yielding "b" directly.
          if (this.omitEmptyStrings && start == end) {
            start = this.offset;
            continue;
          }
          int limit = this.limit;
          // On the last allowed piece, end jumps to the sequence length so that piece keeps any
          // remaining separators.
          if (limit == 1) {
            end = this.sequence.length();
            this.offset = -1;
            if (end > start) {
              this.sequence.charAt(end - 1);
            }
          } else {
            this.limit = limit - 1;
          }
          piece = this.sequence.subSequence(start, end).toString();
          break;
        }
        this.result = piece;
        // State 3 here means offset was already -1, so there is no piece and hasNext answers
        // false.
        if (this.state != 3) {
          this.state = 1;
          return hasMore;
        }
      }
      hasMore = false;
    }
    return hasMore;
  }

  @Override
  public final Object next() {
    int state = this.state;
    if (state == 4) {
      throw new IllegalStateException();
    }
    boolean found = true;
    // Unless hasNext already stored a piece (state 1), next runs the same search itself.
    if (state != 1) {
      if (state != 3) {
        this.state = 4;
        int start = this.offset;
        String piece;
        while (true) {
          int end = this.offset;
          if (end == -1) {
            this.state = 3;
            piece = null;
            break;
          }
          SplittingIterator cursor = this;
          CharPredicate2 predicate = cursor.matcher.predicate;
          CharSequence toSplit = cursor.sequence;
          int length = toSplit.length();
          Preconditions2.checkPositionIndex(end, length, "index");
          // find the next separator
          while (true) {
            if (end >= length) {
              end = -1;
              break;
            }
            if (predicate.matches(toSplit.charAt(end))) {
              break;
            }
            end++;
          }
          int nextOffset;
          if (end == -1) {
            end = this.sequence.length();
            this.offset = -1;
            nextOffset = -1;
          } else {
            nextOffset = end + 1;
            this.offset = nextOffset;
          }
          if (nextOffset == start) {
            nextOffset++;
            this.offset = nextOffset;
            if (nextOffset > this.sequence.length()) {
              this.offset = -1;
            }
            continue;
          }
          // reads kept for their index checks
          if (start < end) {
            this.sequence.charAt(start);
          }
          if (start < end) {
            this.sequence.charAt(end - 1);
          }
          if (this.omitEmptyStrings && start == end) {
            start = this.offset;
            continue;
          }
          int limit = this.limit;
          if (limit == 1) {
            end = this.sequence.length();
            this.offset = -1;
            if (end > start) {
              this.sequence.charAt(end - 1);
            }
          } else {
            this.limit = limit - 1;
          }
          piece = this.sequence.subSequence(start, end).toString();
          break;
        }
        this.result = piece;
        if (this.state != 3) {
          this.state = 1;
        } else {
          found = false;
        }
      } else {
        found = false;
      }
    }
    if (!found) {
      throw new NoSuchElementException();
    }
    // Back to 2 so that the following call searches again; result is cleared to drop the
    // reference.
    this.state = 2;
    Object result = this.result;
    this.result = null;
    return result;
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }
}
