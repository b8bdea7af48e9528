/*
 * Collects static helpers for media playback: device facts read from Build, null-safe equality, a
 * floor search over sorted long arrays, time scaling and conversion, and the sizes and channel
 * masks of PCM audio. Many members are aliases that forward to one method or hold one value, so
 * each behaviour lives in a single place.
 */
package app.core;

import android.media.AudioFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.Locale;
import java.util.Objects;

/**
 * Static helpers of the media player: the platform's API level and device names, null-safe
 * equality, searches in sorted arrays, time scaling and PCM audio sizes. Several decompiled readers
 * name the same member differently; those names are given here as aliases of the one value.
 */
public final class ArrayUtils3 {
    /** The API level of the platform. */
    public static final int SDK_INT = Build.VERSION.SDK_INT;
    /**
     * Every alias holds the value SDK_INT read when the class loaded; none of them is read again
     * later.
     */
    public static final int sdkInt = SDK_INT;
    public static final int apiLevel = SDK_INT;
    public static final int sdkVersion = SDK_INT;
    public static final int sdkLevel = SDK_INT;
    public static final int SDK_LEVEL = SDK_INT;
    /*
     * Readers that only load this class read the API level into an unused local; they know it
     * under these names.
     */
    public static final int DEFAULT_VALUE = SDK_INT;
    /**
     * Despite names such as ZERO, size or DEFAULT_INDEX, each of these holds the API level, not a
     * count, index or zero.
     */
    public static final int DEFAULT = SDK_INT;
    public static final int DEFAULT_INDEX = SDK_INT;
    public static final int ZERO = SDK_INT;
    public static final int code = SDK_INT;
    public static final int defaultCode = SDK_INT;
    public static final int initState = SDK_INT;
    public static final int size = SDK_INT;
    public static final int version = SDK_INT;
    public static final int startCode = SDK_INT;

    /**
     * Build values copied once at class load; the lower-case names are the same String instances.
     */
    public static final String DEVICE = Build.DEVICE;
    public static final String deviceName = DEVICE;
    public static final String MANUFACTURER = Build.MANUFACTURER;
    public static final String manufacturer = MANUFACTURER;
    public static final String MODEL = Build.MODEL;
    public static final String model = MODEL;

    /**
     * One shared zero-length array; DEFAULT_BUFFER is the same instance, so anything comparing by
     * identity sees both as one.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final byte[] DEFAULT_BUFFER = EMPTY_BYTES;

    private ArrayUtils3() {
    }

    /** Whether a and b are both null or equal. */
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /**
     * These seven methods differ only in name; all delegate to areEqual.
     */
    public static boolean isEqual(Object a, Object b) {
        return areEqual(a, b);
    }

    public static boolean equalsSafely(Object a, Object b) {
        return areEqual(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return areEqual(a, b);
    }

    public static boolean stringsEqual(Object a, Object b) {
        return areEqual(a, b);
    }

    public static boolean equalsNullSafe(Object a, Object b) {
        return areEqual(a, b);
    }

    public static boolean objectsEqual(Object a, Object b) {
        return areEqual(a, b);
    }

    /** Posts runnable to handler, or runs it at once when the handler's looper is dead. */
    public static boolean post(Handler handler, Runnable runnable) {
        // When the looper's thread has ended, the runnable is not run and false is returned.
        if (!handler.getLooper().getThread().isAlive()) {
            return false;
        }
        // Called on the handler's own looper, the runnable runs inline, before this method
        // returns.
        if (handler.getLooper() == Looper.myLooper()) {
            runnable.run();
            return true;
        }
        return handler.post(runnable);
    }

    /** The looper of the calling thread, or the main looper when it has none. */
    public static Looper getLooper() {
        Looper looper = Looper.myLooper();
        return looper != null ? looper : Looper.getMainLooper();
    }

    /**
     * Alias of getLooper.
     */
    public static Looper currentLooper() {
        return getLooper();
    }

    /**
     * The index of the last element at or below value (at or above it when none is below and
     * stayInBounds); with inclusive false an equal element does not count.
     */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        // Standard halving search that records the last index accepted as at or below value, and
        // keeps looking to the right of it.
        int low = 0;
        int high = array.length - 1;
        int index = -1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            // With inclusive, equal elements are accepted. Searching {1, 3, 3, 5} for 3 ends at
            // index 2, and the loop below walks back to 1; without inclusive the same search
            // returns 0.
            if (array[mid] < value || (inclusive && array[mid] == value)) {
                index = mid;
                low = mid + 1;
            } else {
                high = mid - 1;
            }
        }
        if (inclusive) {
            // An equal element counts: move to the first of several equal ones.
            while (index > 0 && array[index - 1] == value) {
                index--;
            }
        }
        // -1 means every element is above value (or at it when not inclusive); stayInBounds turns
        // that into 0.
        return stayInBounds ? Math.max(0, index) : index;
    }

    /**
     * Alias of binarySearchFloor.
     */
    public static int binarySearch(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        return binarySearchFloor(array, value, inclusive, stayInBounds);
    }

    /** value * multiplier / divisor, without overflowing where the factors divide evenly. */
    public static long scaleValue(long value, long multiplier, long divisor) {
        // When one factor divides the other, only exact integer steps are used; 5000 with
        // multiplier 1000 and divisor 1000000 gives 5000 / 1000 = 5. A zero multiplier or divisor
        // makes the modulo throw ArithmeticException.
        if (divisor >= multiplier && divisor % multiplier == 0) {
            return value / (divisor / multiplier);
        } else if (divisor < multiplier && multiplier % divisor == 0) {
            return value * (multiplier / divisor);
        }
        // Factors that do not divide evenly fall back to a double ratio, and the cast truncates
        // the result toward zero.
        return (long) (value * ((double) multiplier / divisor));
    }

    /**
     * Alias of scaleValue.
     */
    public static long wrapValue(long value, long multiplier, long divisor) {
        return scaleValue(value, multiplier, divisor);
    }

    /** The duration of media played out in playoutDuration at speed (playoutDuration * speed, rounded). */
    public static long scaleDuration(long playoutDuration, float speed) {
        // Speed 1 skips the floating-point step; 1000 at speed 1.5 gives 1500.
        return speed == 1f ? playoutDuration : Math.round(playoutDuration * (double) speed);
    }

    /** Microseconds to milliseconds; unset times (Long.MIN_VALUE + 1) stay unset. */
    public static long convertTimestamp(long timeUs) {
        // Integer division truncates toward zero: 2500000 gives 2500, -1500 gives -1.
        return timeUs == Long.MIN_VALUE + 1 ? timeUs : timeUs / 1000;
    }

    /**
     * Alias of convertTimestamp.
     */
    public static long convertTime(long timeUs) {
        return convertTimestamp(timeUs);
    }

    /** The language code in lower case with '_' turned into '-', or null. */
    public static String normalizeLocale(String language) {
        // Locale.US keeps lower-casing independent of the device locale; "en_US" becomes "en-us".
        return language == null ? null : language.replace('_', '-').toLowerCase(Locale.US);
    }

    /** The output channel mask for channelCount channels, or 0 (invalid) when there is none. */
    public static int channelMaskFor(int channelCount) {
        // Counts above two are built from the platform masks; 3 is stereo plus front centre, and 0
        // or 9 and above give CHANNEL_INVALID.
        switch (channelCount) {
            case 1:
                return AudioFormat.CHANNEL_OUT_MONO;
            case 2:
                return AudioFormat.CHANNEL_OUT_STEREO;
            case 3:
                return AudioFormat.CHANNEL_OUT_STEREO | AudioFormat.CHANNEL_OUT_FRONT_CENTER;
            case 4:
                return AudioFormat.CHANNEL_OUT_QUAD;
            case 5:
                return AudioFormat.CHANNEL_OUT_QUAD | AudioFormat.CHANNEL_OUT_FRONT_CENTER;
            case 6:
                return AudioFormat.CHANNEL_OUT_5POINT1;
            case 7:
                return AudioFormat.CHANNEL_OUT_5POINT1 | AudioFormat.CHANNEL_OUT_BACK_CENTER;
            case 8:
                return AudioFormat.CHANNEL_OUT_7POINT1_SURROUND;
            default:
                return AudioFormat.CHANNEL_INVALID;
        }
    }

    /**
     * Alias of channelMaskFor.
     */
    public static int normalize(int channelCount) {
        return channelMaskFor(channelCount);
    }

    /** Whether encoding is linear PCM, whose frames have a fixed size. */
    public static boolean hasFrameSize(int encoding) {
        switch (encoding) {
            case AudioFormat.ENCODING_PCM_8BIT:
            case AudioFormat.ENCODING_PCM_16BIT:
            case AudioFormat.ENCODING_PCM_FLOAT:
            case 0x10000000: // 16-bit big endian
            case 0x20000000: // 24-bit
            case 0x30000000: // 32-bit
                return true;
            default:
                return false;
        }
    }

    /** Whether encoding is compressed audio passed through to the output undecoded. */
    public static boolean isPassthroughEncoding(int encoding) {
        // Any encoding not listed in hasFrameSize counts as passthrough, including ones the
        // platform does not know.
        return !hasFrameSize(encoding);
    }

    /** The bytes of one PCM frame of channelCount channels in encoding. */
    public static int frameSize(int encoding, int channelCount) {
        // Bytes per sample times channelCount; 16-bit stereo gives 4 bytes and 24-bit stereo gives
        // 6.
        switch (encoding) {
            case AudioFormat.ENCODING_PCM_8BIT:
                return channelCount;
            case AudioFormat.ENCODING_PCM_16BIT:
            case 0x10000000:
                return channelCount * 2;
            case 0x20000000:
                return channelCount * 3;
            case AudioFormat.ENCODING_PCM_FLOAT:
            case 0x30000000:
                return channelCount * 4;
            // An encoding with no fixed frame size has no answer here, so it throws.
            default:
                throw new IllegalArgumentException();
        }
    }
}
