/*
 * Static helpers used across the app: null, argument, state and index checks that throw the
 * standard exceptions with built messages, hash and capacity arithmetic, theme attribute lookups,
 * future timeouts and failure logging, and byte and string utilities. Many methods are thin
 * aliases that delegate to a single implementation, so changing requireNonNull,
 * checkBuilderRequirement, smear or resolve changes every alias built on it. The class keeps no
 * state, and its private constructor stops anyone from creating it. The future helpers run their
 * listeners directly on whichever thread completes the future.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

/** Static checks and small helpers shared by the decompiled libraries. */
public final class Preconditions2 {
    private Preconditions2() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** The value, or a NullPointerException whose message is the template with %s filled by arg. */
    public static <T> T checkNotNull(T value, String template, Object arg) {
        if (value == null) {
            // Every %s in the template is replaced with the same arg. For example, "%s is null"
            // with arg "view" gives "view is null", and a null arg becomes the text "null".
            throw new NullPointerException(template.replace("%s", String.valueOf(arg)));
        }
        return value;
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(boolean expression, Object message) {
        if (!expression) {
            // String.valueOf means a null message still throws, with the message "null".
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    /** index must name an element of a list of the given size: 0 <= index < size. */
    public static int checkElementIndex(int index, int size, String desc) {
        // With size 3, indexes 0, 1 and 2 pass. Index 3 fails with the "must be less than size"
        // message, and -1 fails with the "must not be negative" message.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(index < 0 ? desc + " (" + index + ") must not be negative"
                    : desc + " (" + index + ") must be less than size (" + size + ")");
        }
        return index;
    }

    /** index must be a position in a list of the given size: 0 <= index <= size. */
    public static int checkPositionIndex(int index, int size, String desc) {
        // Unlike checkElementIndex, index == size passes here. With size 3, index 3 is allowed
        // because it is the position just after the last element.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(index < 0 ? desc + " (" + index + ") must not be negative"
                    : desc + " (" + index + ") must not be greater than size (" + size + ")");
        }
        return index;
    }

    /** start and end must be positions in a list of the given size, start <= end. */
    public static void checkPositionIndexes(int start, int end, int size) {
        // With size 5: start 2 and end 5 pass, start 3 and end 2 fail because end is before start,
        // and start 0 and end 6 fail because end is past size.
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("start index (" + start + "), end index (" + end
                    + ") or size (" + size + ") out of range");
        }
    }

    /** A module's value a component hands out must have been provided. */
    public static <T> T checkProvided(T value) {
        // A null value fails with a NullPointerException that carries the fixed @Provides message.
        return checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
    }

    /** A builder's required module must have been set before build(). */
    public static <T> void requireSet(T value, Class<T> type) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }

    /** Initial capacity of a hash map that holds size entries without growing. */
    public static int mapCapacity(int size) {
        // Sizes below 3 get size + 1; for example, 2 gives 3. Larger sizes get size / 0.75 + 1 so
        // the map stays under its 0.75 load factor; for example, 12 gives (int) 17.0 = 17. Sizes
        // of 2^30 and above give Integer.MAX_VALUE.
        return size < 3 ? size + 1 : size < (1 << 30) ? (int) (size / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }

    public static int capacity(int size) {
        return mapCapacity(size);
    }

    /** Equal when both are null, or both hold the same keys with equal values (nested bundles compared alike). */
    public static boolean bundlesEqual(Bundle a, Bundle b) {
        if (a == null || b == null) {
            // Two nulls are equal, and one null against a bundle is not.
            return a == b;
        }
        // The key sets are compared first because the loop below walks only a's keys, so an extra
        // key in b would otherwise go unnoticed.
        if (!a.keySet().equals(b.keySet())) {
            return false;
        }
        for (String key : a.keySet()) {
            Object x = a.get(key);
            Object y = b.get(key);
            // Values are compared recursively only when both are Bundles. A Bundle against any
            // other value falls through to equals.
            if (x instanceof Bundle && y instanceof Bundle) {
                if (!bundlesEqual((Bundle) x, (Bundle) y)) {
                    return false;
                }
            } else if (x == null ? y != null : !x.equals(y)) {
                return false;
            }
        }
        return true;
    }

    /** The ad error for an internal failure (code 0). */
    public static AdError3 describe(Throwable th) {
        return new AdError3(0, "Internal error.", "", null, null);
    }

    /** Keeps the first value set; later ones are dropped. */
    public static <T> boolean compareAndSetOnce(AtomicReference<T> ref, T value) {
        // Returns false and leaves the stored value unchanged once any value has been set.
        return ref.compareAndSet(null, value);
    }

    /** The theme's value of attr, or null when the theme does not set it. */
    public static TypedValue resolve(Context context, int attr) {
        TypedValue value = new TypedValue();
        // The true flag tells resolveAttribute to follow references to other resources. A false
        // result, meaning the attribute is unset in the theme, becomes null.
        return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
    }

    public static TypedValue resolveTypedValue(Context context, int attr) {
        return resolve(context, attr);
    }

    public static int resolveColor(Context context, int attr, String errorName) {
        TypedValue value = resolve(context, attr);
        if (value == null) {
            throw new IllegalArgumentException(errorName + " requires a value for the attribute "
                    + context.getResources().getResourceName(attr) + " to be set in your app theme.");
        }
        // A nonzero resourceId means the attribute points at a color resource, which getColor
        // resolves. Otherwise data holds the color value itself.
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }

    public static int getColor(Context context, int attr, int defaultColor) {
        TypedValue value = resolve(context, attr);
        return value == null ? defaultColor : value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }

    public static boolean getBoolean(Context context, int attr, boolean defaultValue) {
        TypedValue value = resolve(context, attr);
        // Only a value of boolean type counts. An unset attribute, or one of any other type such
        // as an integer, returns defaultValue.
        return value != null && value.type == TypedValue.TYPE_INT_BOOLEAN ? value.data != 0 : defaultValue;
    }

    public static CallbackFuture immediateFuture(Object value) {
        ForwardingResultFuture future = new ForwardingResultFuture();
        // The future is already complete when it is returned, so its listeners run as soon as they
        // are added.
        future.set(value);
        return future;
    }

    /** The future's result, or a TimeoutException (and the future cancelled) once timeout has passed. */
    public static ChainedFuture withTimeout(CallbackFuture future, long timeout, TimeUnit unit,
            ScheduledExecutorService executor) {
        ChainedFuture result = new ChainedFuture();
        result.follow(future);
        // The timer fails result only while result is still pending. When setException reports
        // that it took effect, the input future is cancelled with interruption. If the input
        // finished first, nothing is cancelled.
        ScheduledFuture<?> timer = executor.schedule(() -> {
            if (result.setException(new TimeoutException("Timed out after " + timeout + " " + unit))) {
                future.cancel(true);
            }
        }, timeout, unit);
        // Once result completes by any path, the still-scheduled timer is cancelled without
        // interruption, so a finished future does not leave a timeout task queued on executor.
        result.addListener(() -> timer.cancel(false), Runnable::run);
        return result;
    }

    /** Reports the future's failure, if it fails, under tag. */
    public static void logOnFailure(CallbackFuture future, String tag) {
        future.addListener(() -> {
            try {
                // The listener runs only after the future is done, so get returns or throws at
                // once instead of blocking.
                future.get();
            } catch (ExecutionException e) {
                // The cause is reported, not the ExecutionException that wraps it.
                new ErrorReporter(tag).onFailure(e.getCause());
            } catch (Exception e) {
                // Cancelled or interrupted: nothing to report.
            }
        }, Runnable::run);
    }

    /** The treatment of a shape corner family: 1 is cut, any other is rounded. */
    public static TransformListener createCornerTreatment(int cornerFamily) {
        // Only family 1 gives ArcDrawer. Every other value, including 0 and unknown codes, gives
        // RoundedCornerTreatment.
        return cornerFamily == 1 ? new ArcDrawer() : new RoundedCornerTreatment();
    }

    /** Reports the revenue of a shown AppLovin ad to analytics, which this build does not have. */
    public static void trackAdRevenue(com.applovin.mediation.MaxAd ad) {
    }

    /** Spreads a hash code's bits (MurmurHash3 mixing) so close codes land apart in a small table. */
    public static int smear(int hashCode) {
        // The multiplications are done in long, and the cast keeps the low 32 bits. This gives the
        // same result as wrapping int multiplication.
        return (int) (0x1b873593L * Integer.rotateLeft((int) (hashCode * 0xcc9e2d51L), 15));
    }

    // ---- checks ----

    /** A value the builder needs: a missing one fails with the name of its type. */
    public static <T> T checkBuilderRequirement(T value, Class<?> type) {
        // The message names the type, not the value. For example, a missing module of class
        // a.b.Foo gives "a.b.Foo must be set".
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
        return value;
    }

    /**
     * requireInstance and requireType are aliases of checkBuilderRequirement, and requireValue,
     * verifyNotNull, ensureNonNull and checkExecutor are aliases of requireNonNull. Their
     * behaviour changes with those two methods.
     */
    public static <T> T requireInstance(T value, Class<?> type) {
        return checkBuilderRequirement(value, type);
    }

    public static <T> T requireType(T value, Class<?> type) {
        return checkBuilderRequirement(value, type);
    }

    public static <T> T requireNonNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> T requireValue(T value) {
        return requireNonNull(value);
    }

    public static <T> T verifyNotNull(T value) {
        return requireNonNull(value);
    }

    public static <T> T ensureNonNull(T value) {
        return requireNonNull(value);
    }

    /**
     * Same failure and message as checkProvided, thrown directly instead of through checkNotNull.
     */
    public static <T> T checkNotNullProvided(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }

    public static <T> T checkNotNullArgument(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
        return value;
    }

    public static <T> T checkStateNotNull(T value) {
        // A null here is treated as a broken object state, so it throws IllegalStateException
        // rather than NullPointerException.
        if (value == null) {
            throw new IllegalStateException();
        }
        return value;
    }

    public static <T> T checkInitialized(T value) {
        return checkStateNotNull(value);
    }

    public static <T> T checkExecutor(T executor) {
        return requireNonNull(executor);
    }

    public static String checkNotEmpty(String value) {
        // A null or zero-length string fails. A string of spaces such as " " passes.
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static String checkString(String value) {
        return checkNotEmpty(value);
    }

    public static String requireString(String value) {
        return checkNotEmpty(value);
    }

    public static void checkCondition(boolean condition) {
        if (!condition) {
            // checkCondition throws IllegalStateException, while assertTrue below throws
            // IllegalArgumentException for the same false condition.
            throw new IllegalStateException();
        }
    }

    public static void assertTrue(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static int checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            // With size 4, index 4 fails with "Index 4 out of range for size 4".
            throw new IndexOutOfBoundsException("Index " + index + " out of range for size " + size);
        }
        return index;
    }

    public static int checkIndexBounds(int index, int size, String name) {
        if (index < 0 || index >= size) {
            // The message gives the inclusive valid range. With size 3 it reads "0..2", and with
            // size 0 it reads "0..-1".
            throw new IndexOutOfBoundsException(name + " (" + index + ") must be in 0.." + (size - 1));
        }
        return index;
    }

    public static void checkRangeBounds(int start, int end, int size) {
        // Applies the same rule as checkPositionIndexes: 0 <= start <= end <= size.
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("Range " + start + ".." + end + " out of size " + size);
        }
    }

    public static int checkSize(int size, String name) {
        // Zero is a valid size; only negative sizes fail.
        if (size < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + size);
        }
        return size;
    }

    public static void checkSizeWithin(int size, int max) {
        // A size equal to max passes; only sizes above max fail.
        if (size > max) {
            throw new IllegalStateException("Size " + size + " is more than " + max);
        }
    }

    /** Every one of the first count elements must be non-null. */
    public static Object[] checkNoNulls(Object[] array, int count) {
        // Only the first count slots are checked, and any later slots may hold null. The same
        // array is returned so the call can be chained.
        for (int i = 0; i < count; i++) {
            if (array[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return array;
    }

    public static void checkKeyValue(Object key, Object value) {
        // The key is checked first, so an entry with both a null key and a null value reports the
        // null key.
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    public static void checkArgumentCount(String name, int count, java.util.List<?> arguments) {
        // The size must match exactly. For example, name "add" with count 2 and three arguments
        // fails with "add operation requires 2 parameters found 3".
        if (arguments.size() != count) {
            throw new IllegalArgumentException(name + " operation requires " + count + " parameters found " + arguments.size());
        }
    }

    /** Errors are thrown on at once; other failures are left to the caller. */
    public static void propagateIfFatal(Throwable t) {
        // Errors such as OutOfMemoryError and StackOverflowError are rethrown unchanged. Every
        // other Throwable returns normally so the caller can handle it.
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        }
        if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }

    /** Keeps the first exception; later ones are added to it as suppressed. */
    public static void recordException(AtomicReference<RuntimeException> holder, RuntimeException e) {
        // The first exception to arrive wins the compare-and-set. Every later one is attached to
        // that first exception as suppressed, so a single throw reports them all.
        if (!holder.compareAndSet(null, e)) {
            holder.get().addSuppressed(e);
        }
    }

    // ---- equality and hashing ----

    public static boolean equal(Object a, Object b) {
        // a == b covers two nulls and the same object. When a is not null, its equals handles a
        // null b.
        return a == b || (a != null && a.equals(b));
    }

    public static boolean areEqual(Object a, Object b) {
        return equal(a, b);
    }

    public static boolean isEqual(Object a, Object b) {
        return equal(a, b);
    }

    /** Spreads a hash code's bits the way hash tables of the collections library do. */
    public static int spread(int hashCode) {
        // spread, mixHash and smearedHash all delegate to smear, so changing smear changes all of
        // them.
        return smear(hashCode);
    }

    public static int mixHash(int hashCode) {
        return smear(hashCode);
    }

    public static int smearedHash(Object value) {
        // A null value hashes as 0 before smearing.
        return smear(value == null ? 0 : value.hashCode());
    }

    /** A hash map capacity that holds size entries without rehashing. */
    public static int capacityFor(int size) {
        // Sizes below 3 give size + 1. Otherwise the result rounds up: 12 gives 16 and 13 gives
        // 18. Unlike mapCapacity, this method has no cap for very large sizes.
        return size < 3 ? size + 1 : (int) Math.ceil(size / 0.75);
    }

    // ---- numbers, bytes and strings ----

    public static int saturatedCast(long value) {
        // Values outside the int range clamp to its ends. For example, 3000000000L gives
        // Integer.MAX_VALUE, and -3000000000L gives Integer.MIN_VALUE.
        return value > Integer.MAX_VALUE ? Integer.MAX_VALUE : value < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) value;
    }

    /** A number rounded toward zero, the way the script interpreter makes integers; NaN is 0. */
    public static double toIntegral(Double value) {
        if (value == null || value.isNaN()) {
            return 0d;
        }
        // Infinities are returned unchanged. Returning zero as it is keeps -0.0 distinct from 0.0.
        if (value.isInfinite() || value == 0d) {
            return value;
        }
        // Rounds toward zero: 2.7 becomes 2.0 and -2.7 becomes -2.0.
        return value > 0 ? Math.floor(value) : Math.ceil(value);
    }

    public static int doubleToInt(Double value) {
        // Java's double-to-int narrowing saturates, so infinities become Integer.MAX_VALUE or
        // Integer.MIN_VALUE.
        return (int) toIntegral(value);
    }

    public static byte[] concat(byte[]... arrays) {
        // The first pass adds up the lengths so the result is allocated once. The second pass
        // copies each array in argument order, right after the previous one.
        int length = 0;
        for (byte[] array : arrays) {
            length += array.length;
        }
        byte[] result = new byte[length];
        int position = 0;
        for (byte[] array : arrays) {
            System.arraycopy(array, 0, result, position, array.length);
            position += array.length;
        }
        return result;
    }

    /** The bytes of a and b combined with XOR; both must have the same length. */
    public static byte[] xor(byte[] a, byte[] b) {
        // Both arrays must have the same length or the call throws. For example, {0x0F} xor {0xFF}
        // gives {0xF0}.
        if (a.length != b.length) {
            throw new IllegalArgumentException("The lengths of x and y should match.");
        }
        byte[] result = new byte[a.length];
        for (int i = 0; i < a.length; i++) {
            result[i] = (byte) (a[i] ^ b[i]);
        }
        return result;
    }

    public static String join(String a, String b) {
        return a.concat(b);
    }

    /** Base64 (URL-safe when asked) without padding or line breaks. */
    public static String encode(byte[] data, boolean urlSafe) {
        // NO_WRAP drops line breaks, and NO_PADDING drops the trailing '=' characters. URL_SAFE,
        // when set, uses '-' and '_' in place of '+' and '/'.
        int flags = android.util.Base64.NO_WRAP | android.util.Base64.NO_PADDING
                | (urlSafe ? android.util.Base64.URL_SAFE : 0);
        return android.util.Base64.encodeToString(data, flags);
    }

    public static String encodeToString(byte[] data, boolean urlSafe) {
        return encode(data, urlSafe);
    }

    /** Everything left in the stream. */
    public static byte[] readBytes(java.io.InputStream input) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        // Reads in 4096-byte chunks until read returns -1. The stream is left open for the caller
        // to close.
        byte[] buffer = new byte[4096];
        int read;
        while ((read = input.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }
}
