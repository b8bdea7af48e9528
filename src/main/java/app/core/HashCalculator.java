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
            String[] tokenize = tokenize(lines[i], false);
            if (tokenize.length != 0) {
                int capacity = this.windowSize;
                int length = tokenize.length;
                long hash;
                // A line with fewer than 6 tokens becomes a single candidate covering the whole
                // line.
                if (length < 6) {
                    hash = computeHash(tokenize, 0, tokenize.length);
                    offerCandidate(capacity, hash, joinRange(tokenize, 0, tokenize.length), tokenize.length, priorityQueue);
                } else {
                    hash = computeHash(tokenize, 0, 6);
                    offerCandidate(capacity, hash, joinRange(tokenize, 0, 6), 6, priorityQueue);
                    int start = 1;
                    // Rolling hash over each 6-token window: drop the outgoing token, add the incoming one
                    while (start < tokenize.length - 5) {
                        int outgoing = parseHash(tokenize[start - 1]);
                        int incoming = parseHash(tokenize[start + 5]);
                        String joinRange = joinRange(tokenize, start, 6);
                        long pow = computePow(16785407L, 5);
                        // The modulus is added before subtracting so the result never goes
                        // negative. Adding 2147483647 and reducing maps each token hash into [0,
                        // 1073807359). The outgoing token is weighted by 16785407^5.
                        long shifted = (hash + 1073807359L - (outgoing + 2147483647L) % 1073807359L * pow % 1073807359L)
                                % 1073807359L * 16785407L % 1073807359L;
                        hash = ((incoming + 2147483647L) % 1073807359L + shifted) % 1073807359L;
                        offerCandidate(capacity, hash, joinRange, tokenize.length, priorityQueue);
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

    /** The rolling-hash modulus and base of the 6-token windows. */
    private static final long MODULUS = 1073807359L;
    private static final long BASE = 16785407L;

    /**
     * Splits a line into tokens: runs of letters, digits and combining marks form one token, each CJK-style
     * character (a script written without spaces) is a token by itself, and anything else separates tokens.
     * With keepApostrophes, an apostrophe inside a word stays part of it.
     */
    static String[] tokenize(String line, boolean keepApostrophes) {
        if (line == null) {
            return new String[0];
        }
        ArrayList<String> tokens = new ArrayList<>();
        char[] chars = line.toCharArray();
        int length = line.length();
        boolean inWord = false;
        int wordStart = 0;
        int i = 0;
        while (i < length) {
            int codePoint = Character.codePointAt(chars, i);
            int count = Character.charCount(codePoint);
            if (isStandaloneCharacter(codePoint)) {
                if (inWord) {
                    tokens.add(new String(chars, wordStart, i - wordStart));
                }
                tokens.add(new String(chars, i, count));
                inWord = false;
            } else if (Character.isLetterOrDigit(codePoint)
                    || Character.getType(codePoint) == Character.NON_SPACING_MARK
                    || Character.getType(codePoint) == Character.COMBINING_SPACING_MARK
                    || (keepApostrophes && inWord && codePoint == '\'')) {
                if (!inWord) {
                    wordStart = i;
                }
                inWord = true;
            } else {
                if (inWord) {
                    tokens.add(new String(chars, wordStart, i - wordStart));
                }
                inWord = false;
            }
            i += count;
        }
        if (inWord) {
            tokens.add(new String(chars, wordStart, i - wordStart));
        }
        return tokens.toArray(new String[0]);
    }

    /** Characters of scripts written without spaces between words, each of which counts as a word. */
    private static boolean isStandaloneCharacter(int codePoint) {
        Character.UnicodeBlock block = Character.UnicodeBlock.of(codePoint);
        return block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B
                || block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || block == Character.UnicodeBlock.HIRAGANA
                || block == Character.UnicodeBlock.KATAKANA
                || block == Character.UnicodeBlock.HANGUL_SYLLABLES
                || block == Character.UnicodeBlock.THAI;
    }

    /** The 32-bit MurmurHash3 (seed 0) of the token's UTF-8 bytes. */
    static int parseHash(String token) {
        byte[] data = token.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        int length = data.length;
        int h = 0;
        int blocks = length & ~3;
        for (int i = 0; i < blocks; i += 4) {
            int k = (data[i] & 0xff) | (data[i + 1] & 0xff) << 8 | (data[i + 2] & 0xff) << 16 | data[i + 3] << 24;
            k *= 0xcc9e2d51;
            k = Integer.rotateLeft(k, 15);
            k *= 0x1b873593;
            h ^= k;
            h = Integer.rotateLeft(h, 13);
            h = h * 5 + 0xe6546b64;
        }
        int k = 0;
        switch (length & 3) {
            case 3:
                k = (data[blocks + 2] & 0xff) << 16;
                // fall through
            case 2:
                k |= (data[blocks + 1] & 0xff) << 8;
                // fall through
            case 1:
                k |= data[blocks] & 0xff;
                k *= 0xcc9e2d51;
                k = Integer.rotateLeft(k, 15);
                k *= 0x1b873593;
                h ^= k;
                break;
            default:
                break;
        }
        h ^= length;
        h ^= h >>> 16;
        h *= 0x85ebca6b;
        h ^= h >>> 13;
        h *= 0xc2b2ae35;
        h ^= h >>> 16;
        return h;
    }

    /** A token hash mapped into [0, MODULUS). */
    private static long reduce(String token) {
        return (parseHash(token) + 2147483647L) % MODULUS;
    }

    /** The polynomial hash of count tokens from start: each earlier token weighs one more power of BASE. */
    static long computeHash(String[] tokens, int start, int count) {
        long hash = reduce(tokens[start]);
        for (int i = start + 1; i < start + count; i++) {
            hash = (hash * BASE % MODULUS + reduce(tokens[i])) % MODULUS;
        }
        return hash;
    }

    /** base to the power exponent, reduced by MODULUS at each step. */
    static long computePow(long base, int exponent) {
        long result = 1;
        for (int i = 0; i < exponent; i++) {
            result = result * base % MODULUS;
        }
        return result;
    }

    /** The count tokens from start joined by single spaces. */
    static String joinRange(String[] tokens, int start, int count) {
        int end = Math.min(tokens.length, start + count);
        StringBuilder builder = new StringBuilder();
        for (int i = start; i < end; i++) {
            if (i > start) {
                builder.append(' ');
            }
            builder.append(tokens[i]);
        }
        return builder.toString();
    }

    /**
     * Keeps the capacity best windows: a candidate enters when the queue has room or it ranks above the
     * current head, and the lowest-ranked window leaves when the queue grows past capacity.
     */
    static void offerCandidate(int capacity, long hash, String joined, int lineLength, PriorityQueue<CacheKey2> queue) {
        CacheKey2 candidate = new CacheKey2(hash, joined, lineLength);
        if (queue.size() == capacity) {
            CacheKey2 head = queue.peek();
            if (head.version > candidate.version
                    || (head.version == candidate.version && head.timestamp > candidate.timestamp)) {
                return;
            }
        }
        if (queue.contains(candidate)) {
            return;
        }
        queue.add(candidate);
        if (queue.size() > capacity) {
            queue.poll();
        }
    }
}
