/*
 * Lazily splits a character sequence into string pieces, with subclasses locating separators
 * through indexOfSeparator and separatorEnd. hasNext and next share one lookahead: whichever runs
 * first in the uncomputed state finds the next piece from position, caches it in nextValue and
 * marks it ready, then next returns it and resets to uncomputed. Once the input is used up the
 * iterator stays done, and a subclass exception mid-search leaves it failing with
 * IllegalStateException on every later call.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

import javax.annotation.CheckForNull;

public abstract class SeparatorSplitIterator implements Iterator {
    // 1 = value ready, 2 = not computed, 3 = done, 4 = computing (failed if seen on entry)
    public int state;
    /**
     * Index where the next piece starts; -1 once the input is exhausted, which ends iteration at
     * the next search.
     */
    public int position;
    public final CharSequence input;
    /**
     * Pieces still allowed before the final one absorbs the rest of the input; starts at
     * Integer.MAX_VALUE and drops by one per piece.
     */
    public int remainingLimit;
    /**
     * Piece found by the last lookahead, held until next returns it and clears it.
     */
    @CheckForNull
    public Object nextValue;

    public SeparatorSplitIterator(StringSplitter splitter, CharSequence input) {
        CharPredicate charPredicate = splitter.trimmer;
        this.state = 2;
        this.position = 0;
        this.remainingLimit = Integer.MAX_VALUE;
        this.input = input;
    }

    @Override
    public final boolean hasNext() {
        // A value of 4 on entry means an earlier search was cut off by an exception, so the state
        // can no longer be relied on.
        if (this.state == 4) {
            throw new IllegalStateException();
        }
        int stateIndex = this.state - 1;
        String computed = null;
        if (this.state == 0) {
            throw null;
        }
        // State 1 means a piece is already cached and state 3 means exhausted; only state 2 starts
        // a new search.
        if (stateIndex != 0) {
            if (stateIndex != 2) {
                // Marked as computing before the search so a throwing subclass call leaves the
                // iterator in the failed state.
                this.state = 4;
                int start = this.position;
                while (true) {
                    int current = this.position;
                    if (current == -1) {
                        this.state = 3;
                        break;
                    }
                    int separatorStart = indexOfSeparator(current);
                    int nextPosition;
                    // No further separator: the piece runs to the end of the input and the
                    // following search will stop.
                    if (separatorStart == -1) {
                        separatorStart = this.input.length();
                        this.position = -1;
                        nextPosition = -1;
                    } else {
                        nextPosition = separatorEnd(separatorStart);
                        this.position = nextPosition;
                    }
                    // start is not moved, so with a zero-width separator matching at every index
                    // and input "ab", the first search skips index 0 and yields "a" from 0 to 1
                    // instead of an empty piece.
                    if (nextPosition == start) {
                        // Empty separator match: step past it and search again
                        nextPosition++;
                        this.position = nextPosition;
                        if (nextPosition > this.input.length()) {
                            this.position = -1;
                        }
                        continue;
                    }
                    if (start < separatorStart) {
                        this.input.charAt(start);
                    }
                    if (start < separatorStart) {
                        this.input.charAt(separatorStart - 1);
                    }
                    int limit = this.remainingLimit;
                    if (limit == 1) {
                        // Last allowed piece takes the rest of the input
                        separatorStart = this.input.length();
                        this.position = -1;
                        if (separatorStart > start) {
                            this.input.charAt(separatorStart - 1);
                        }
                    } else {
                        this.remainingLimit = limit - 1;
                    }
                    // A trailing separator still yields a final empty piece: for "a," split on a
                    // comma, the second search starts at 2, finds none and returns subSequence(2,
                    // 2).
                    computed = this.input.subSequence(start, separatorStart).toString();
                    break;
                }
                this.nextValue = computed;
                // State 3 is set only when the search reaches position -1 before producing any
                // piece.
                if (this.state != 3) {
                    this.state = 1;
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object next() {
        // Reuses the cached piece in state 1, otherwise runs the same search as hasNext; if
        // nothing is left it throws NoSuchElementException.
        boolean ready = false;
        if (this.state == 4) {
            throw new IllegalStateException();
        }
        int stateIndex = this.state - 1;
        if (this.state == 0) {
            throw null;
        }
        if (stateIndex != 0) {
            if (stateIndex != 2) {
                this.state = 4;
                int start = this.position;
                String computed;
                while (true) {
                    int current = this.position;
                    if (current == -1) {
                        this.state = 3;
                        computed = null;
                        break;
                    }
                    int separatorStart = indexOfSeparator(current);
                    int nextPosition;
                    if (separatorStart == -1) {
                        separatorStart = this.input.length();
                        this.position = -1;
                        nextPosition = -1;
                    } else {
                        nextPosition = separatorEnd(separatorStart);
                        this.position = nextPosition;
                    }
                    if (nextPosition == start) {
                        // Empty separator match: step past it and search again
                        nextPosition++;
                        this.position = nextPosition;
                        if (nextPosition > this.input.length()) {
                            this.position = -1;
                        }
                        continue;
                    }
                    if (start < separatorStart) {
                        this.input.charAt(start);
                    }
                    if (start < separatorStart) {
                        this.input.charAt(separatorStart - 1);
                    }
                    int limit = this.remainingLimit;
                    if (limit == 1) {
                        // Last allowed piece takes the rest of the input
                        separatorStart = this.input.length();
                        this.position = -1;
                        if (separatorStart > start) {
                            this.input.charAt(separatorStart - 1);
                        }
                    } else {
                        this.remainingLimit = limit - 1;
                    }
                    computed = this.input.subSequence(start, separatorStart).toString();
                    break;
                }
                this.nextValue = computed;
                if (this.state != 3) {
                    this.state = 1;
                    ready = true;
                }
            }
        } else {
            ready = true;
        }
        if (!ready) {
            throw new NoSuchElementException();
        }
        // Resets to uncomputed so the following hasNext or next searches again, and drops the
        // cached reference.
        this.state = 2;
        Object value = this.nextValue;
        this.nextValue = null;
        return value;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    /**
     * Given where a separator begins, returns the index just past it, which becomes the start of
     * the next piece.
     */
    public abstract int separatorEnd(int separatorStart);

    /**
     * Returns where the next separator begins when searching from start, or -1 if there is none.
     */
    public abstract int indexOfSeparator(int start);
}
