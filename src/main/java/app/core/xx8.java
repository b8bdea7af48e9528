/*
 * Mutable connection record with public fields and no checks: nothing here ties the allocation
 * list's size to the limit. The limit starts at 1 and const_ starts false.
 */
package app.core;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;

/** A pooled connection (OkHttp-like): its allocations, their limit, its route and whether it takes new streams. */
public final class xx8 {
    public final List<Reference> class_ = new ArrayList<>();
    public int catch_ = 1;
    public Route if__2;
    public boolean const_;

    /** The route of the connection: its address. */
    public static final class Route {
        public mw8 do__2;
    }
}
