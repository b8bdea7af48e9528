/*
 * Builds a signature from texts chosen through sorted index items. Each text is NFKC-normalised,
 * lowercased, split into lines, has its apostrophes rewritten and is split into words. Consecutive
 * word n-grams are collected into a set until hashLimit distinct ones exist. Each n-gram is then
 * digested by a DigestTruncator of the configured bit length, and the bytes are written through a
 * Base64Hasher whose string form is returned.
 */
package app.core;

import java.io.IOException;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;

public final class TextHasher {
    public final Hasher hasher;
    public final int hashLimit;
    public final int ngramSize;

    public final String buildSignature(ArrayList texts, ArrayList items) {
        // Sorts the caller's list in place.
        Collections.sort(items, new BoundsComparator());
        HashSet ngrams = new HashSet<>();
        outer: for (int i = 0; i < items.size(); i++) {
            // Locale.US lowercasing keeps the words independent of the device locale.
            String[] lines = Normalizer.normalize((CharSequence) texts.get(((IndexedItem) items.get(i)).textIndex), Normalizer.Form.NFKC).toLowerCase(Locale.US).split("\n");
            if (lines.length == 0) continue;
            for (int j = 0; j < lines.length; j++) {
                String line = lines[j];
                if (line.contains("'")) {
                    // A possessive 's becomes its own word; any other apostrophe becomes a space.
                    StringBuilder builder = new StringBuilder(line);
                    boolean modified = false;
                    // Starting at 1 and requiring pos+2 <= length leaves apostrophes in the first
                    // or last position untouched. For example, "john's car" has its apostrophe at
                    // 4 with 's' and then a space after it, so it becomes "john 's car". "rock'n"
                    // becomes "rock n".
                    int pos = 1;
                    while (pos + 2 <= builder.length()) {
                        if (builder.charAt(pos) == '\'') {
                            modified = true;
                            if (builder.charAt(pos - 1) == ' ') {
                                builder.setCharAt(pos, ' ');
                            } else if ((builder.charAt(pos + 1) == 's' || builder.charAt(pos + 1) == 'S')
                                    && (pos + 2 == builder.length() || builder.charAt(pos + 2) == ' ')) {
                                builder.insert(pos, ' ');
                                pos += 2;
                            } else {
                                builder.setCharAt(pos, ' ');
                            }
                        }
                        pos++;
                    }
                    String parsed = modified ? builder.toString() : null;
                    if (parsed != null) {
                        line = parsed;
                    }
                }
                String[] words = WordSplitter.splitWords(line, true);
                // A line with fewer words than ngramSize adds nothing. With ngramSize 2 and words
                // a b c, the n-grams are "a b" and "b c". At w=2 only one word remains, so k ends
                // at 1 and the line stops.
                if (words.length >= ngramSize) {
                    int w = 0;
                    while (w < words.length) {
                        String candidate = "";
                        int k = 0;
                        for (; k < ngramSize; k++) {
                            int idx = w + k;
                            if (idx >= words.length) {
                                break;
                            }
                            if (k > 0) candidate = candidate.concat(" ");
                            candidate = candidate.concat(String.valueOf(words[idx]));
                        }
                        // An n-gram cut short by the end of the line ends this line.
                        if (k < ngramSize) {
                            break;
                        }
                        ngrams.add(candidate);
                        // The check runs after each add, and duplicates do not grow the set. A
                        // hashLimit of 1 or less therefore stops after the first n-gram.
                        if (ngrams.size() >= hashLimit) {
                            break outer;
                        }
                        w++;
                    }
                    if (ngrams.size() >= hashLimit) {
                        break outer;
                    }
                }
            }
        }
        Base64Hasher base64 = new Base64Hasher();
        // The set's own iteration order, not the order in which n-grams were found, decides the
        // byte order.
        for (String ngram : (HashSet<String>) ngrams) {
            try {
                byte[] bytes = hasher.digest(ngram);
                base64.encoder.write(bytes);
            } catch (IOException ex) {
                Logger5.logError("Error while writing hash to byteStream", ex);
                // On a write failure the loop stops, and the string holds only the hashes written
                // so far.
                break;
            }
        }
        return base64.toString();
    }

    public TextHasher(int hashLimit, int bitLength, int ngramSize) {
        this.hashLimit = hashLimit;
        // Bit lengths outside 0 to 64 fall back to 64, and an ngramSize of zero or less becomes 1.
        if (bitLength > 64 || bitLength < 0) bitLength = 64;
        if (ngramSize <= 0) {
            this.ngramSize = 1;
        } else {
            this.ngramSize = ngramSize;
        }
        this.hasher = new DigestTruncator(bitLength);
    }
}
