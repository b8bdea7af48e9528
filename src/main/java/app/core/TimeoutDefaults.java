/*
 * One static method that accepts an instance and a long value; its body is empty.
 */
package app.core;

public final class TimeoutDefaults {
    public static void $default$a(com.applovin.exoplayer2.k.v instance, long value) {
    }
}
