/*
 * Marker27 implementation whose constructor ignores its ByteKeyRegistry argument and stores
 * nothing.
 */
package app.core;

public final class ConfigHolder11 implements Marker27 {
    public ConfigHolder11(final ByteKeyRegistry buffer) {
    }
}
