// Stand-in for a Mobile Ads SDK internal: the tokenizer of the content fingerprint. Runs of letters
// and digits are words, every CJK character is a word of its own, and with keepApostrophes an
// apostrophe stays inside a word.
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class WordSplitter {
    private WordSplitter() {}

    public static String[] splitWords(String text, boolean keepApostrophes) {
        if (text == null) {
            return null;
        }
        List<String> words = new ArrayList<>();
        char[] chars = text.toCharArray();
        int length = text.length();
        boolean inWord = false;
        int start = 0;
        int i = 0;
        while (i < length) {
            int codePoint = Character.codePointAt(chars, i);
            int count = Character.charCount(codePoint);
            if (isCjk(codePoint)) {
                if (inWord) {
                    words.add(new String(chars, start, i - start));
                }
                words.add(new String(chars, i, count));
                inWord = false;
            } else if (Character.isLetterOrDigit(codePoint)
                    || Character.getType(codePoint) == Character.NON_SPACING_MARK
                    || Character.getType(codePoint) == Character.COMBINING_SPACING_MARK
                    || (keepApostrophes && codePoint == '\'')) {
                if (!inWord) {
                    start = i;
                }
                inWord = true;
            } else if (inWord) {
                words.add(new String(chars, start, i - start));
                inWord = false;
            }
            i += count;
        }
        if (inWord) {
            words.add(new String(chars, start, i - start));
        }
        return words.toArray(new String[0]);
    }

    private static boolean isCjk(int codePoint) {
        if (!Character.isLetter(codePoint)) {
            return false;
        }
        Character.UnicodeBlock block = Character.UnicodeBlock.of(codePoint);
        return block == Character.UnicodeBlock.BOPOMOFO
                || block == Character.UnicodeBlock.BOPOMOFO_EXTENDED
                || block == Character.UnicodeBlock.CJK_COMPATIBILITY
                || block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS_SUPPLEMENT
                || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B
                || block == Character.UnicodeBlock.ENCLOSED_CJK_LETTERS_AND_MONTHS
                || block == Character.UnicodeBlock.HANGUL_JAMO
                || block == Character.UnicodeBlock.HANGUL_SYLLABLES
                || block == Character.UnicodeBlock.HIRAGANA
                || block == Character.UnicodeBlock.KATAKANA
                || block == Character.UnicodeBlock.KATAKANA_PHONETIC_EXTENSIONS
                || (codePoint >= 0xFF66 && codePoint <= 0xFF9D)
                || (codePoint >= 0xFFA1 && codePoint <= 0xFFDC);
    }
}
