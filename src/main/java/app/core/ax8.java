/*
 * Holds only a nested builder, whose flat list puts each name at an even index and its value right
 * after.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/** HTTP headers (OkHttp-like). */
public final class ax8 {
    /** Headers builder: names and values in turn. */
    public static final class l11l {
        public final List<String> do__2 = new ArrayList<>();
    }
}
