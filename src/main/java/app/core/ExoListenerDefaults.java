/*
 * Static default bodies for four methods whose first argument is a com.applovin.exoplayer2.b.h.c.
 * Each one ignores its arguments and does nothing, the Exception overload included.
 */
package app.core;

public final class ExoListenerDefaults {
    public static void $default$b(com.applovin.exoplayer2.b.h.c listener) {
    }

    public static void $default$a(com.applovin.exoplayer2.b.h.c listener, long value) {
    }

    public static void $default$a(com.applovin.exoplayer2.b.h.c listener, Exception exception) {
    }

    public static void $default$b(com.applovin.exoplayer2.b.h.c listener, long value) {
    }
}
