/*
 * Supplies empty default bodies for a listener's callbacks as static methods. Each takes the
 * listener first, followed by that callback's own parameters. Every method returns at once without
 * reading any argument, so a listener that forwards to one of these does nothing for that event.
 * The overloads share the names a, a_, b, b_, c, d and e and differ only in parameter types, so
 * the argument types at the call site decide which empty body runs.
 */
package app.core;

import com.applovin.exoplayer2.g.a_2;

import java.util.List;

public final class PlayerListenerDefaults {
    public static void $default$a(com.applovin.exoplayer2.an.d listener) {
    }

    public static void $default$a(com.applovin.exoplayer2.an.d listener, float value) {
    }

    public static void $default$a(com.applovin.exoplayer2.an.d listener, int value, int extra) {
    }

    public static void $default$a(com.applovin.exoplayer2.an.d listener, int value, boolean flag) {
    }

    public static void $default$a(com.applovin.exoplayer2.an.d listener, com.applovin.exoplayer2.ab value, int extra) {
    }

    public static void $default$a(com.applovin.exoplayer2.an.d listener, com.applovin.exoplayer2.ac value) {
    }

    public static void $default$a(com.applovin.exoplayer2.an.d listener, com.applovin.exoplayer2.ak value) {
    }

    public static void $default$a(com.applovin.exoplayer2.an.d listener, com.applovin.exoplayer2.am value) {
    }

    public static void $default$a(com.applovin.exoplayer2.an.d listener, com.applovin.exoplayer2.an.a value) {
    }

    public static void $default$a(com.applovin.exoplayer2.an.d listener, com.applovin.exoplayer2.an.e oldValue,
            com.applovin.exoplayer2.an.e newValue, int extra) {
    }

    /**
     * Neither the source nor the events argument is read, so null is accepted for either.
     */
    public static void $default$a(com.applovin.exoplayer2.an.d listener, com.applovin.exoplayer2.an source,
            com.applovin.exoplayer2.an.c events) {
    }

    public static void $default$a(com.applovin.exoplayer2.an.d listener, com.applovin.exoplayer2.ba value, int extra) {
    }

    public static void $default$a(com.applovin.exoplayer2.an.d listener, a_2 value) {
    }

    /**
     * Both the groups and the selections arguments are ignored.
     */
    public static void $default$a(com.applovin.exoplayer2.an.d listener, com.applovin.exoplayer2.h.ad groups,
            com.applovin.exoplayer2.j.h selections) {
    }

    public static void $default$a(com.applovin.exoplayer2.an.d listener, com.applovin.exoplayer2.m.o value) {
    }

    public static void $default$a(com.applovin.exoplayer2.an.d listener, com.applovin.exoplayer2.o value) {
    }

    /**
     * The raw List parameter is never read, so any list or null is accepted.
     */
    public static void $default$a(com.applovin.exoplayer2.an.d listener, List list) {
    }

    public static void $default$a_(com.applovin.exoplayer2.an.d listener, boolean flag) {
    }

    public static void $default$b(com.applovin.exoplayer2.an.d listener, int value) {
    }

    public static void $default$b(com.applovin.exoplayer2.an.d listener, com.applovin.exoplayer2.ak value) {
    }

    public static void $default$b(com.applovin.exoplayer2.an.d listener, boolean flag, int extra) {
    }

    public static void $default$b_(com.applovin.exoplayer2.an.d listener, boolean flag) {
    }

    public static void $default$c(com.applovin.exoplayer2.an.d listener, int value) {
    }

    public static void $default$d(com.applovin.exoplayer2.an.d listener, int value) {
    }

    public static void $default$d(com.applovin.exoplayer2.an.d listener, boolean flag) {
    }

    public static void $default$e(com.applovin.exoplayer2.an.d listener, boolean flag) {
    }
}
