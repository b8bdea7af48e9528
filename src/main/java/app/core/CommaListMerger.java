package app.core;

import android.text.TextUtils;

public final class CommaListMerger extends StringMatcher {

    /**
     * Strips leading and trailing commas, so ",a,b,," becomes "a,b". Null or empty input is
     * returned unchanged.
     */
    public static final String trimCommas(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        int firstNonComma = 0;
        int lastNonComma = str.length();
        // search to see where to trim from
        while (firstNonComma < str.length() && str.charAt(firstNonComma) == ',') {
            firstNonComma++;
        }
        while (lastNonComma > 0 && str.charAt(lastNonComma - 1) == ',') {
            lastNonComma--;
        }
        // An all-comma string makes the bounds cross and returns null. For ",," first is 2 and
        // last is 0.
        if (lastNonComma < firstNonComma) {
            return null;
        }
        if (firstNonComma == 0 && lastNonComma == str.length()) {
            // nothing to do
            return str;
        }
        return str.substring(firstNonComma, lastNonComma);
    }

    // Joins both values with a comma after trimming commas from their ends; an empty side yields the other.
    @Override
    public final String match(String existingValue, String incomingValue) {
        existingValue = trimCommas(existingValue);
        incomingValue = trimCommas(incomingValue);

        if (TextUtils.isEmpty(existingValue)) {
            return incomingValue;
        }
        if (TextUtils.isEmpty(incomingValue)) {
            return existingValue;
        }

        // For example "a," and ",b" merge to "a,b".
        String mergedValue = StringUtil.concatThree(existingValue, ",", incomingValue);
        return mergedValue;
    }
}
