/*
 * A splitting iterator over a character sequence that also keeps a strategy alongside the config
 * given to its parent.
 */
package app.core;

public final class CharSequenceIterator2 extends SplittingIterator {
    public final Strategy strategy;

    public CharSequenceIterator2(Strategy strategy, SessionConfig config, CharSequence charSequence) {
        super(config, charSequence);
        this.strategy = strategy;
    }
}
