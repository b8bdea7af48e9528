/*
 * Captures a pair when it is built, so the same addPair call can be replayed on every listener; a
 * listener that is not a PairListener throws ClassCastException.
 */
package app.core;

/** Hands one key/value pair to each registered pair listener. */
public final class AddPairAction implements ThrowingConsumer {
    public final String first;
    public final String second;

    public AddPairAction(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object listener) {
        ((PairListener) listener).addPair(this.first, this.second);
    }
}
