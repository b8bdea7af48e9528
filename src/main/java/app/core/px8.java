/*
 * Both helpers copy before wrapping as unmodifiable, so later changes to the caller's array or
 * list never show through.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Collection helpers (OkHttp Util-like). */
public final class px8 {
    public static <T> List<T> class_(T[] values) {
        return Collections.unmodifiableList(Arrays.asList(values.clone()));
    }

    public static <T> List<T> catch_(List<T> list) {
        return Collections.unmodifiableList(new ArrayList<>(list));
    }
}
