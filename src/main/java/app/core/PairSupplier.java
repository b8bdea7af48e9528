/*
 * Supplies a StringPair built from two providers. It reads second before first and puts second's
 * String in the pair's first slot; a value that is not a String fails the cast.
 */
package app.core;

public final class PairSupplier implements ClientListener {
    public final DependencyProvider second;
    public final DependencyProvider first;

    public PairSupplier(final DependencyProvider second, final DependencyProvider first) {
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object get() {
        final String s = (String)this.second.get();
        final String s2 = (String)this.first.get();
        return new StringPair(s, s2);
    }
}
