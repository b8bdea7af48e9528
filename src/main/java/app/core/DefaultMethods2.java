/*
 * Static fallback bodies for a_2.a, each taking the instance as _this. The two getters return
 * null, and the void method does nothing.
 */
package app.core;

import com.applovin.exoplayer2.g.a_2;

/**
 * Default implementations support.
 */
public final class DefaultMethods2 {

    public static com.applovin.exoplayer2.v $default$a(a_2.a _this) {
        return null;
    }

    public static byte[] $default$b(a_2.a _this) {
        return null;
    }

    public static void $default$a(a_2.a _this, com.applovin.exoplayer2.ac.a target) {
    }
}
