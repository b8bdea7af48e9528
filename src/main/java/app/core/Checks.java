/*
 * Static guards that throw NullPointerException or IllegalStateException, some with fixed
 * messages. Most of the named checks simply forward to checkNotNull. The class also has null-safe
 * equality and a capacity helper for hash maps.
 */
package app.core;

/** Null and state checks of generated and Kotlin-compiled code, and a map sizing helper. */
public final class Checks {

    private Checks() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /**
     * The message names the value, for example "id must not be null".
     */
    public static <T> T checkNotNull(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
        return value;
    }

    public static void requireValue(Object value) {
        checkNotNull(value);
    }

    public static void verify(Object value) {
        checkNotNull(value);
    }

    public static void requireNonNull(Object value, String expression) {
        checkNotNull(value, expression);
    }

    public static void validate(Object value, String expression) {
        checkNotNull(value, expression);
    }

    public static void checkParameter(Object value, String name) {
        checkNotNull(value, name);
    }

    /** A view the layout must have. */
    public static void checkView(Object view, String name) {
        // The message names the missing view.
        if (view == null) {
            throw new NullPointerException("Missing required view: " + name);
        }
    }

    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    /** A module a component builder needs before build(). */
    public static void checkRequirement(Object value, Class<?> type) {
        if (value == null) {
            // The message uses the type's canonical name followed by "must be set".
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }

    public static boolean isEqual(Object first, Object second) {
        // Two nulls are equal; a null and a non-null never are.
        return first == null ? second == null : first.equals(second);
    }

    /** A hash map capacity that holds expectedSize entries without growing. */
    public static int mapCapacity(int expectedSize) {
        // Below 3 the size plus one is used; otherwise size / 0.75 + 1 keeps the map under the
        // usual 0.75 load factor, so 12 gives 17.
        return expectedSize < 3 ? expectedSize + 1 : (int) (expectedSize / 0.75f + 1f);
    }
}
