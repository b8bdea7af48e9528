package app.core;

public final class CharSequenceIterator2 extends SplittingIterator {
    public final SplitStrategy strategy;

    public CharSequenceIterator2(SplitStrategy strategy, SessionConfig config, CharSequence charSequence) {
        super(config, charSequence);
        this.strategy = strategy;
    }
}
