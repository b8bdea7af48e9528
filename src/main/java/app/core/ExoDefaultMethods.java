/*
 * Static default bodies for methods that take a com.applovin.exoplayer2.d.h; the single-argument
 * versions do nothing.
 */
package app.core;

import android.os.Looper;

public final class ExoDefaultMethods {
    public static void $default$a(com.applovin.exoplayer2.d.h playerEmsgHandler) {
    }

    public static void $default$b(com.applovin.exoplayer2.d.h playerEmsgHandler) {
    }

    public static com.applovin.exoplayer2.d.h.a $default$a(com.applovin.exoplayer2.d.h playerEmsgHandler, Looper looper,
            com.applovin.exoplayer2.d.g.a callback, com.applovin.exoplayer2.v item) {
        // Returns the same static h.a.b whatever looper, callback or item is passed.
        return com.applovin.exoplayer2.d.h.a.b;
    }
}
