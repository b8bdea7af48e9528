/*
 * Formats a header and a triple of integers through fixed format strings, with placeholders giving
 * a prefix by index.
 */
package app.core;

import java.util.Locale;

public final class StringFormatter {

    public static String formatHeader(int i, boolean z, int i2, int i3, int[] iArr, int i4) {
        String[] strArr = placeholders;
        // i must be 0 to 3, the range of placeholders; z picks 'H' or 'L'.
        char c = z ? 'H' : 'L';
        String format = String.format(Locale.US, "", new Object[]{strArr[i], Integer.valueOf(i2), Integer.valueOf(i3), Character.valueOf(c), Integer.valueOf(i4)});
        StringBuilder sb = new StringBuilder(format);
        int length = 6;
        // Trailing zeros among the first six entries are dropped, e.g. {4, 7, 0, 0, 0, 0} appends
        // two values and all zeros append none; iArr needs six or more elements.
        while (length > 0 && iArr[length - 1] == 0) {
            length--;
        }
        for (int i5 = 0; i5 < length; i5++) {
            sb.append(String.format("", new Object[]{Integer.valueOf(iArr[i5])}));
        }
        return sb.toString();
    }

    public static String formatTriple(int i, int i2, int i3) {
        return String.format("", new Object[]{Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3)});
    }

    public static final String[] placeholders = {"", "", "", ""};
    public static final byte[] startCode = {0, 0, 0, 1};
}
