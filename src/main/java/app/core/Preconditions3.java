/*
 * Static helpers that throw NullPointerException or IllegalStateException with fixed message
 * formats, plus null-safe equality, string concatenation, debug logging and stack trace trimming.
 * Most methods are aliases that funnel into checkNotNull, checkNotNullParameter,
 * checkNotNullExpressionValue, throwNullField or Objects.equals, so each family produces identical
 * messages. No state is kept.
 */
package app.core;

import android.text.TextUtils;
import android.util.Log;

import java.util.Arrays;
import java.util.Objects;

/** Null and equality checks of the Kotlin-compiled code (Kotlin's Intrinsics and kin). */
public class Preconditions3 {

    /**
     * The constructor is package-private, so only code in app.core can create or extend this
     * public, non-final class.
     */
    Preconditions3() {
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /** A parameter declared non-null was given null. */
    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            // For example, a null for parameter "context" gives "Parameter specified as non-null
            // is null: parameter context".
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    public static void checkParameterIsNotNull(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void checkParameter(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    /** A platform call declared to give non-null gave null. */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            // The expression text leads the message. For example, "getView()" gives "getView()
            // must not be null".
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionValueNotNull(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkValueNotNull(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkResultNotNull(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkValid(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    /**
     * Despite its name, this method does not check a boolean state. It is a null check with the
     * same message as checkNotNullExpressionValue.
     */
    public static void checkState(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void check(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void require(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void requireNonNull(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void requireNotNull(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullString(Object value) {
        checkNotNull(value);
    }

    /** The text must be neither null nor empty. */
    public static void checkNotEmpty(String text) {
        // TextUtils.isEmpty is true for both null and a zero-length string.
        if (TextUtils.isEmpty(text)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
    }

    /**
     * Kotlin's check of a value against its declared non-null type: the second argument names the
     * parameter or expression, so only a null value fails.
     */
    public static void checkNotEmpty(String value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }

    /** A late-initialized property was read before it was set. */
    public static void throwNullField(String name) {
        // This method always throws and never returns normally.
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }

    public static void fail(String name) {
        throwNullField(name);
    }

    public static boolean areEqual(Object first, Object second) {
        // Objects.equals treats two nulls as equal and never calls equals on a null first
        // argument. The methods below all compare the same way.
        return Objects.equals(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean isSame(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean isUndefined(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static String stringPlus(String text, Object value) {
        // A null value is appended as the text "null".
        return text + value;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String appendSuffix(String text, String suffix) {
        return text + suffix;
    }

    public static void log(String tag, String message) {
        // Writes to logcat at debug priority.
        Log.d(tag, message);
    }

    public static void report(Throwable error) {
        // Prints the stack trace to standard error.
        error.printStackTrace();
    }

    /** Drops the stack frames up to and including the last one of the named class. */
    public static <T extends Throwable> T trimStackTrace(T error, String className) {
        StackTraceElement[] stack = error.getStackTrace();
        int last = -1;
        for (int i = 0; i < stack.length; i++) {
            if (className.equals(stack[i].getClassName())) {
                // The loop records the last matching frame, not the first. For the frames [A, K,
                // K, B] with class name K, last ends at 2 and only [B] is kept.
                last = i;
            }
        }
        // When no frame matches, last stays -1 and the whole stack is kept. The same Throwable is
        // changed in place and returned.
        error.setStackTrace(Arrays.copyOfRange(stack, last + 1, stack.length));
        return error;
    }
}
