/*
 * Builds an immutable list of byte-string options together with a flat int trie that encodes them
 * for prefix matching. of sorts a copy of the options, records each sorted entry's caller
 * position, rejects empty and duplicate options, and drops any option that extends an option given
 * earlier. It then has buildTrie write the nodes recursively into a Buffer2, which is read back as
 * ints. Leaf values in the trie are caller positions, so get and size expose the options in the
 * caller's order rather than the sorted one.
 */
package app.core;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class ByteStringOptionList extends AbstractList implements RandomAccess {
    public final ByteSequence[] options;
    public final int[] offsets;

    public ByteStringOptionList(ByteSequence[] options, int[] offsets) {
        this.options = options;
        this.offsets = offsets;
    }

    public static ByteStringOptionList of(ByteSequence... byteStrings) {
        if (byteStrings.length == 0) {
            // With no options the trie is a single node with a zero count and prefix index -1, so
            // it can match nothing.
            return new ByteStringOptionList(new ByteSequence[0], new int[]{0, -1});
        }
        // Sorting a copy leaves byteStrings in caller order, which is the order that both the
        // final list and the trie's option indexes use.
        List list = new ArrayList(Arrays.asList(byteStrings));
        Collections.sort(list);
        List<Integer> indexes = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            indexes.add(Integer.valueOf(-1));
        }
        // indexes[k] becomes the caller position of the k-th sorted option; for example, inputs
        // (b, a) sort to (a, b) and give indexes [1, 0].
        for (int i = 0; i < list.size(); i++) {
            indexes.set(Collections.binarySearch(list, byteStrings[i]), Integer.valueOf(i));
        }
        if (((ByteSequence) list.get(0)).size() == 0) {
            throw new IllegalArgumentException("the empty byte string is not a supported option");
        }
        // Drop options that start with an option given earlier; they could never be selected.
        int next;
        for (int a = 0; a < list.size(); a = next) {
            ByteSequence prefix = (ByteSequence) list.get(a);
            int b;
            // next stays a + 1 because each removal shifts the later entries down into position b.
            next = b = a + 1;
            while (b < list.size()) {
                ByteSequence byteString = (ByteSequence) list.get(b);
                if (byteString == null) {
                    throw null;
                }
                if (!byteString.rangeEquals(0, prefix, 0, prefix.size())) {
                    break;
                }
                if (byteString.size() == prefix.size()) {
                    throw new IllegalArgumentException("duplicate option: " + byteString);
                }
                // The option given first wins: for inputs (ab, abc) indexes are [0, 1], so abc is
                // removed; for (abc, ab) they are [1, 0], so both stay.
                if (indexes.get(b).intValue() > indexes.get(a).intValue()) {
                    list.remove(b);
                    indexes.remove(b);
                } else {
                    b++;
                }
            }
        }
        Buffer2 trie = new Buffer2();
        buildTrie(0L, trie, 0, list, 0, list.size(), indexes);
        // Buffer2 size counts bytes and each trie entry is a 4-byte int; exhausted then confirms
        // that no bytes were left over.
        int count = (int) (trie.size / 4L);
        int[] trieInts = new int[count];
        for (int i = 0; i < count; i++) {
            trieInts[i] = trie.readInt();
        }
        if (!trie.exhausted()) {
            throw new AssertionError();
        }
        // The clone keeps later changes to the caller's array from reaching this list.
        return new ByteStringOptionList((ByteSequence[]) byteStrings.clone(), trieInts);
    }

    /**
     * Writes the trie node for the options in [fromIndex, toIndex) as ints: either a scan node
     * (negative byte count, prefix index, bytes, child) or a select node (choice count, prefix
     * index, choice bytes, children). Child references are negated offsets; option indexes are
     * written as they are.
     */
    public static void buildTrie(long nodeOffset, Buffer2 node, int byteStringOffset, List<ByteSequence> byteStrings,
                                 int fromIndex, int toIndex, List<Integer> indexes) {
        if (fromIndex >= toIndex) {
            throw new AssertionError();
        }
        for (int i = fromIndex; i < toIndex; i++) {
            if (byteStrings.get(i).size() < byteStringOffset) {
                throw new AssertionError();
            }
        }
        ByteSequence from = byteStrings.get(fromIndex);
        ByteSequence to = byteStrings.get(toIndex - 1);
        int prefixIndex;
        // An option that ends exactly at this depth is the range's first entry after sorting. It
        // becomes the node's prefix index, which is the match reported when input stops here, and
        // it leaves the range.
        if (byteStringOffset == from.size()) {
            prefixIndex = indexes.get(fromIndex).intValue();
            fromIndex++;
            from = byteStrings.get(fromIndex);
        } else {
            prefixIndex = -1;
        }
        // Because the range is sorted, equal first and last bytes at this depth mean every entry
        // shares that byte, so a scan node covers their common prefix. For example, abcd and abce
        // at depth 0 give a three-byte scan of abc, followed by a select on d and e.
        if (from.getByte(byteStringOffset) == to.getByte(byteStringOffset)) {
            int scanByteCount = 0;
            int min = Math.min(from.size(), to.size());
            for (int i = byteStringOffset; i < min && from.getByte(i) == to.getByte(i); i++) {
                scanByteCount++;
            }
            // The child starts after this node's count, prefix index, scanned bytes and one child
            // slot. Offsets are absolute int positions in the whole trie, which is why nodeOffset
            // is added to the ints already in node.
            long childNodesOffset = 1L + (nodeOffset + (int) (node.size / 4L) + 2L + scanByteCount);
            node.writeInt(-scanByteCount);
            node.writeInt(prefixIndex);
            int end = byteStringOffset + scanByteCount;
            for (int i = byteStringOffset; i < end; i++) {
                node.writeInt(from.getByte(i) & 0xff);
            }
            // A single remaining option ends where the scan ends, so its index is stored in place
            // of a child reference.
            if (fromIndex + 1 == toIndex) {
                if (end != byteStrings.get(fromIndex).size()) {
                    throw new AssertionError();
                }
                node.writeInt(indexes.get(fromIndex).intValue());
                return;
            }
            Buffer2 childNodes = new Buffer2();
            // Child references are negated so they stay distinct from option indexes, which are
            // zero or more; a child at int 9 is written as -9.
            node.writeInt((int) (((int) (childNodes.size / 4L) + childNodesOffset) * -1L));
            buildTrie(childNodesOffset, childNodes, end, byteStrings, fromIndex, toIndex, indexes);
            node.write(childNodes, childNodes.size);
            return;
        }
        // Distinct bytes at this depth are counted by comparing neighbours, which is enough
        // because the range is sorted.
        int selectChoiceCount = 1;
        for (int i = fromIndex + 1; i < toIndex; i++) {
            if (byteStrings.get(i - 1).getByte(byteStringOffset) != byteStrings.get(i).getByte(byteStringOffset)) {
                selectChoiceCount++;
            }
        }
        // Children follow the count, the prefix index, one byte per choice and one slot per
        // choice.
        long childNodesOffset = nodeOffset + (int) (node.size / 4L) + 2L + selectChoiceCount * 2;
        node.writeInt(selectChoiceCount);
        node.writeInt(prefixIndex);
        for (int i = fromIndex; i < toIndex; i++) {
            byte rangeByte = byteStrings.get(i).getByte(byteStringOffset);
            if (i == fromIndex || rangeByte != byteStrings.get(i - 1).getByte(byteStringOffset)) {
                node.writeInt(rangeByte & 0xff);
            }
        }
        Buffer2 childNodes = new Buffer2();
        int rangeEnd;
        for (int rangeStart = fromIndex; rangeStart < toIndex; rangeStart = rangeEnd) {
            byte rangeByte = byteStrings.get(rangeStart).getByte(byteStringOffset);
            rangeEnd = toIndex;
            for (int i = rangeStart + 1; i < toIndex; i++) {
                if (rangeByte != byteStrings.get(i).getByte(byteStringOffset)) {
                    rangeEnd = i;
                    break;
                }
            }
            // A choice that holds one option ending right after its byte gets that option's index
            // directly instead of a child node.
            if (rangeStart + 1 == rangeEnd && byteStringOffset + 1 == byteStrings.get(rangeStart).size()) {
                node.writeInt(indexes.get(rangeStart).intValue());
            } else {
                // Each child's offset is taken before its recursion appends to childNodes, so
                // siblings are laid out in choice order.
                node.writeInt((int) (((int) (childNodes.size / 4L) + childNodesOffset) * -1L));
                buildTrie(childNodesOffset, childNodes, byteStringOffset + 1, byteStrings, rangeStart, rangeEnd, indexes);
            }
        }
        node.write(childNodes, childNodes.size);
    }

    @Override
    public Object get(int i) {
        // Index i is a caller position, the same numbering that the trie's leaf values use.
        return this.options[i];
    }

    @Override
    public final int size() {
        return this.options.length;
    }
}
