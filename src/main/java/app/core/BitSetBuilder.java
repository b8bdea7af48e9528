/*
 * Collects integer keys into an IntSetBuilder, either one at a time through setBit or by copying
 * every key of an existing ImmutableIntSet. build then wraps the built result in a new
 * ImmutableIntSet.
 */
package app.core;

public final class BitSetBuilder {

    public final IntSetBuilder bits;

    public BitSetBuilder() {
        this.bits = new IntSetBuilder();
    }

    public final BitSetBuilder setBit(int bitIndex, boolean value) {
        IntSetBuilder builder = this.bits;
        // A false value is ignored rather than clearing the key, so setBit can only add; the state
        // check refuses additions once the builder has been built.
        if (value) {
            Checks.checkState(!builder.built);
            builder.flags.append(bitIndex, true);
        }
        return this;
    }

    public final ImmutableIntSet build() {
        return new ImmutableIntSet(bits.build());
    }

    public final BitSetBuilder union(ImmutableIntSet that) {
        IntSetBuilder builder = this.bits;
        SparseBooleanSet thatBits = that.values;

        for (int i = 0; i < thatBits.size(); i++) {
            builder.add(thatBits.keyAt(i));
        }
        return this;
    }
}
