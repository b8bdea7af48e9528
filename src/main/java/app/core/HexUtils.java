/*
 * Static helpers for hex encoding and decoding, null-or-empty string checks, main-thread detection
 * and pixel-to-dp conversion.
 */
package app.core;

import android.os.Looper;
import android.util.DisplayMetrics;

public final class HexUtils {
    public static final int ZERO = 0;
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    public static byte[] hexToBytes(String hex) {
        int len = hex.length();
        // Each byte needs two hex characters, so an odd length is rejected before any parsing.
        if (len % 2 != 0) {
            throw new IllegalArgumentException("String must be of even-length");
        }

        byte[] ret = new byte[len / 2];

        for (int i = 0; i < len; i += 2) {
            // The high digit is shifted left by 4 and the low digit added; for example "a5" gives
            // (10 << 4) + 5 = 165, stored as byte -91.
            ret[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4) +
                    Character.digit(hex.charAt(i + 1), 16));
        }

        return ret;
    }

    public static String bytesToHex(byte[] bytes) {
        char[] ret = new char[bytes.length * 2];

        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF maps negative bytes to 0..255, so -91 becomes 165 and is written
            // as 'a' (165 >>> 4 = 10) and '5' (165 & 0xF = 5).
            int val = bytes[i] & 0xFF;
            ret[i * 2] = HEX_DIGITS[val >>> 4];
            ret[(i * 2) + 1] = HEX_DIGITS[val & 0xF];
        }

        return new String(ret);
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static boolean isDensityValid(DisplayMetrics metrics) {
        // A zero density would make pxToDp divide by zero, so such metrics count as invalid.
        return metrics != null && metrics.density != 0;
    }

    public static long pxToDp(double pixels, DisplayMetrics metrics) {
        // Call isDensityValid first; for example 300 px at density 2.0 rounds to 150.
        return Math.round(pixels / metrics.density);
    }
}
