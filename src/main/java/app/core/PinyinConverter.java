/*
 * Walks the text by code point and transliterates each Han character on its own through one shared
 * Transliterator, then joins the pieces.
 */
package app.core;

import android.icu.text.Transliterator;

/** Spells Chinese characters in pinyin (through ICU's Han-Latin transliteration). */
public final class PinyinConverter {
    public static final Transliterator HAN_TO_ASCII = Transliterator.getInstance("Han-Latin; Latin-ASCII");

    private PinyinConverter() {
    }

    /**
     * The text with each Chinese character replaced by its pinyin syllable; syllables are joined
     * by the separator, other characters are kept as they are.
     */
    public static String toPinyin(String text, String separator, PinyinStyle style) throws PinyinConversionException {
        if (text == null) {
            throw new PinyinConversionException("no text");
        }
        StringBuilder result = new StringBuilder();
        boolean lastWasSyllable = false;
        for (int i = 0; i < text.length(); ) {
            int codePoint = text.codePointAt(i);
            String character = new String(Character.toChars(codePoint));
            // Advances by one or two chars, so a character outside the Basic Multilingual Plane is
            // read whole.
            i += character.length();
            if (Character.UnicodeScript.of(codePoint) == Character.UnicodeScript.HAN) {
                // No separator goes before the first piece, so the result never starts with one.
                if (result.length() > 0) {
                    result.append(separator);
                }
                // trim drops any whitespace around the transliterated syllable, so only the given
                // separator sits between pieces.
                result.append(HAN_TO_ASCII.transliterate(character).trim());
                lastWasSyllable = true;
            } else {
                // A run of other characters stays together, with a separator only where the run
                // follows a syllable. For example, "a", a Han character X and "bc" give "a",
                // separator, X, separator, "bc".
                if (lastWasSyllable) {
                    result.append(separator);
                }
                result.append(character);
                lastWasSyllable = false;
            }
        }
        return result.toString();
    }
}
