/*
 * Stateless rules for the track selector. forward and ORDER order format values the same way, with
 * -1 lowest. neutral and NATURAL_ORDER tie every pair. The three flag methods share one test, and
 * the two language normalisers share one, so aliases always agree for the same input.
 */
package app.core;

import android.text.TextUtils;

import java.util.Comparator;

/** The rules the track selector compares and scores tracks by. */
public final class MethodUtils {
    /** Read when the selector's classes load; they hold no state. */
    public static final int mode = 0;
    public static final int classValue = 0;

    /** Orders format values, with an unset value (-1) below every set one. */
    public static final ValueOrdering<Integer> forward = ValueOrdering.from(MethodUtils::compareFormatValues);

    /** Orders nothing: every pair of values ties. */
    public static final ValueOrdering<Integer> neutral = ValueOrdering.from((first, second) -> 0);

    /**
     * The same ordering as forward, on Objects: a non-Integer argument throws ClassCastException
     * at the cast.
     */
    public static final ReversibleComparator ORDER = new ReversibleComparator() {
        @Override
        public int compare(Object first, Object second) {
            return compareFormatValues((Integer) first, (Integer) second);
        }
    };

    /**
     * Returns 0 for every pair, exactly like neutral.
     */
    public static final Comparator NATURAL_ORDER = (first, second) -> 0;

    private MethodUtils() {
    }

    /**
     * Examples: (-1, 5) gives -1, (5, -1) gives 1, (-1, -1) gives 0, (3, 7) gives -4. A null
     * argument throws NullPointerException on unboxing.
     */
    private static int compareFormatValues(Integer first, Integer second) {
        if (first == -1) {
            return second == -1 ? 0 : -1;
        }
        if (second == -1) {
            return 1;
        }
        return first - second;
    }

    /** Whether a renderer handles a format: fully, or beyond its capabilities when that is allowed. */
    public static boolean hasFlag(int formatSupport, boolean allowExceedsCapabilities) {
        // Only the low three bits count. For example 20 & 7 is 4, which passes. A value of 3
        // passes only when exceeding capabilities is allowed.
        int support = formatSupport & 7;
        return support == 4 || (allowExceedsCapabilities && support == 3);
    }

    /**
     * Both this and isRoleFlagSet simply return hasFlag's answer.
     */
    public static boolean hasModifier(int formatSupport, boolean allowExceedsCapabilities) {
        return hasFlag(formatSupport, allowExceedsCapabilities);
    }

    public static boolean isRoleFlagSet(int formatSupport, boolean allowExceedsCapabilities) {
        return hasFlag(formatSupport, allowExceedsCapabilities);
    }

    /** A language, or null when it is empty or undetermined ("und"). */
    public static String compilePattern(String language) {
        return TextUtils.isEmpty(language) || "und".equals(language) ? null : language;
    }

    public static String getSignature(String language) {
        return compilePattern(language);
    }

    /**
     * How well a format's language matches a wanted one: 4 exactly, 3 when one is a prefix of the
     * other, 2 for the same main language, 1 for an undetermined format language when allowed,
     * else 0.
     */
    public static int scoreOf(Format format, String language, boolean allowUndeterminedFormatLanguage) {
        // An exact match is tested before normalising, so a wanted "und" against a format's "und"
        // still scores 4.
        if (!TextUtils.isEmpty(language) && language.equals(format.language)) {
            return 4;
        }
        String wanted = compilePattern(language);
        String formatLanguage = compilePattern(format.language);
        // When either side is undetermined, the score is 1 only if the format's language is the
        // undetermined one and that is allowed. A null wanted language against a set format
        // language scores 0.
        if (formatLanguage == null || wanted == null) {
            return allowUndeterminedFormatLanguage && formatLanguage == null ? 1 : 0;
        }
        // Example: "en" against "en-US" scores 3 in either direction.
        if (formatLanguage.startsWith(wanted) || wanted.startsWith(formatLanguage)) {
            return 3;
        }
        // A limit of 2 keeps only the part before the first dash. Example: "zh-Hans" against
        // "zh-Hant" is no prefix match, but both give "zh", so it scores 2.
        String formatMain = formatLanguage.split("-", 2)[0];
        String wantedMain = wanted.split("-", 2)[0];
        return formatMain.equals(wantedMain) ? 2 : 0;
    }

    public static int matchName(Format format, Object language, boolean allowUndeterminedFormatLanguage) {
        // A language that is not a String throws ClassCastException.
        return scoreOf(format, (String) language, allowUndeterminedFormatLanguage);
    }
}
