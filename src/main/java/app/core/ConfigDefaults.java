/*
 * Static helper whose $default$a returns the result of calling c() on the object it is given.
 */
package app.core;

public final class ConfigDefaults {
    public static com.applovin.exoplayer2.k.i $default$a(com.applovin.exoplayer2.k.t.b _this) {
        return _this.c();
    }
}
