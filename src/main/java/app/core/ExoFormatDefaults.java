/*
 * Supplies a static default for a_2.f whose body is empty, so calling it does nothing.
 */
package app.core;

import com.applovin.exoplayer2.e.a_2;

public final class ExoFormatDefaults {
    public static void $default$a(a_2.f _this) {
    }
}
