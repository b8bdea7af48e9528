/*
 * Buffered channel that hands its function to BufferedChannelBase and reports true for all four
 * capability checks it overrides; these are final, so subclasses cannot change them.
 */
package app.core;

public class AcceptingList<E> extends BufferedChannelBase<E> {
    public AcceptingList(UnaryFunction<? super E, UnitResult> function1) {
        super(function1);
    }

    @Override
    public final boolean canCatch() {
        return true;
    }

    @Override
    public final boolean canWhile() {
        return true;
    }

    @Override
    public final boolean canImport() {
        return true;
    }

    @Override
    public final boolean canBreak() {
        return true;
    }
}
