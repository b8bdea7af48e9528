/*
 * Converts a BitSet into a list of boxed 64-bit words, lowest word first, so the bits can be
 * stored as a list of longs.
 */
package app.core;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

/** Turns bit sets into the 64-bit words a message stores them as. */
public final class BitSets {
    private BitSets() {
    }

    /** The words of bits, lowest first; bit i is bit i % 64 of word i / 64. */
    public static List<Long> toLongArray(BitSet bits) {
        // toLongArray leaves out trailing zero words, so an empty set gives an empty list. A set
        // holding only bit 70 gives [0, 64], because bit 70 is bit 6 of word 1.
        long[] words = bits.toLongArray();
        List<Long> list = new ArrayList<>(words.length);
        for (long word : words) {
            list.add(word);
        }
        return list;
    }
}
