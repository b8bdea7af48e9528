/*
 * Immutable pair of split settings: the predicate for characters trimmed from each piece, and the
 * flag that drops empty pieces.
 */
package app.core;

/** How a sequence is split: the matcher of characters trimmed off the pieces, and whether empty pieces are dropped. */
public class CharSequencer {
    public final CharPredicate2 predicate;
    public final boolean enabled;

    public CharSequencer(CharPredicate2 predicate, boolean enabled) {
        this.predicate = predicate;
        this.enabled = enabled;
    }
}
