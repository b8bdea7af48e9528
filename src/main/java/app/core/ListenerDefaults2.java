/*
 * Static no-op bodies for callbacks of com.applovin.exoplayer2.d.g. Each takes the listener, an
 * int index and an h.p.a id, and ignores all its arguments.
 */
package app.core;

public final class ListenerDefaults2 {
    public static void $default$a(com.applovin.exoplayer2.d.g listener, int index, com.applovin.exoplayer2.h.p.a id) {
    }

    /**
     * The three $default$a overloads differ only by a trailing int or Exception, which none of
     * them reads.
     */
    public static void $default$a(com.applovin.exoplayer2.d.g listener, int index, com.applovin.exoplayer2.h.p.a id, int state) {
    }

    public static void $default$a(com.applovin.exoplayer2.d.g listener, int index, com.applovin.exoplayer2.h.p.a id, Exception exception) {
    }

    public static void $default$b(com.applovin.exoplayer2.d.g listener, int index, com.applovin.exoplayer2.h.p.a id) {
    }

    public static void $default$c(com.applovin.exoplayer2.d.g listener, int index, com.applovin.exoplayer2.h.p.a id) {
    }

    public static void $default$d(com.applovin.exoplayer2.d.g listener, int index, com.applovin.exoplayer2.h.p.a id) {
    }

    /**
     * Deprecated, but it still takes the same arguments and does nothing.
     */
    @Deprecated
    public static void $default$e(com.applovin.exoplayer2.d.g listener, int index, com.applovin.exoplayer2.h.p.a id) {
    }
}
