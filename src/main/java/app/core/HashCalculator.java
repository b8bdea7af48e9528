package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.PriorityQueue;

public final class HashCalculator {
    public final Hasher hasher = new RollingHasher();
    public final int windowSize;

    public HashCalculator(int windowSize) {
        this.windowSize = windowSize;
    }

    /**
     * Lowercases lines with Locale.US, tokenizes each line, and hashes 6-token windows into a
     * priority queue sized by windowSize. It then encodes the hash of each queued name.
     */
    public final String computeFingerprint(ArrayList arrayList) {
        String[] lines;
        StringBuilder stringBuilder = new StringBuilder();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            stringBuilder.append(((String) arrayList.get(i)).toLowerCase(Locale.US));
            stringBuilder.append('\n');
        }
        lines = stringBuilder.toString().split("\n");
        // An empty list, or one of only empty strings, gives a string that split turns into zero
        // elements: ["", ""] becomes "\n\n", which yields length 0. Both cases return "".
        if (lines.length == 0) {
            return "";
        }
        Base64Hasher hashIdCompressor = new Base64Hasher();
        PriorityQueue<CacheKey2> priorityQueue = new PriorityQueue(this.windowSize, new EventComparator());
        for (int i = 0; i < lines.length; i++) {
            String[] tokenize = Preconditions2.tokenize(lines[i], false);
            if (tokenize.length != 0) {
                int capacity = this.windowSize;
                int length = tokenize.length;
                long hash;
                // A line with fewer than 6 tokens becomes a single candidate covering the whole
                // line.
                if (length < 6) {
                    hash = CollectionUtil.computeHash(tokenize, 0, tokenize.length);
                    CollectionUtil.offerCandidate(capacity, hash, CollectionUtil.joinRange(tokenize, 0, tokenize.length), tokenize.length, priorityQueue);
                } else {
                    hash = CollectionUtil.computeHash(tokenize, 0, 6);
                    CollectionUtil.offerCandidate(capacity, hash, CollectionUtil.joinRange(tokenize, 0, 6), 6, priorityQueue);
                    int start = 1;
                    // Rolling hash over each 6-token window: drop the outgoing token, add the incoming one
                    while (start < tokenize.length - 5) {
                        int outgoing = Preconditions2.parseHash(tokenize[start - 1]);
                        int incoming = Preconditions2.parseHash(tokenize[start + 5]);
                        String joinRange = CollectionUtil.joinRange(tokenize, start, 6);
                        long pow = CollectionUtil.computePow(16785407L, 5);
                        // The modulus is added before subtracting so the result never goes
                        // negative. Adding 2147483647 and reducing maps each token hash into [0,
                        // 1073807359). The outgoing token is weighted by 16785407^5.
                        long shifted = (hash + 1073807359L - (outgoing + 2147483647L) % 1073807359L * pow % 1073807359L)
                                % 1073807359L * 16785407L % 1073807359L;
                        hash = ((incoming + 2147483647L) % 1073807359L + shifted) % 1073807359L;
                        CollectionUtil.offerCandidate(capacity, hash, joinRange, tokenize.length, priorityQueue);
                        start++;
                    }
                }
            }
        }
        // Iteration follows the queue's internal order, not comparator order.
        for (CacheKey2 cacheKey2 : priorityQueue) {
            try {
                hashIdCompressor.encoder.write(this.hasher.digest(cacheKey2.name));
            } catch (IOException e) {
                Logger5.logError("Error while writing hash to byteStream", e);
                break;
            }
        }
        return hashIdCompressor.toString();
    }
}
