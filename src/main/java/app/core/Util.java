/*
 * Static helpers: an unmodifiable list copy, null-tolerant equality, and a factory for named
 * threads.
 */
package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ThreadFactory;

/** Small helpers of the HTTP client. */
public final class Util {

    /** An unmodifiable list holding a copy of the elements. */
    public static <T> List<T> immutableList(T[] elements) {
        // Cloning first means later writes to the caller's array do not show in the list.
        return Collections.unmodifiableList(Arrays.asList(elements.clone()));
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** Makes threads with the given name, daemon or not. */
    public static ThreadFactory threadFactory(String name, boolean daemon) {
        // Every thread from this factory gets the same name and the same daemon flag.
        return runnable -> {
            Thread thread = new Thread(runnable, name);
            thread.setDaemon(daemon);
            return thread;
        };
    }
}
