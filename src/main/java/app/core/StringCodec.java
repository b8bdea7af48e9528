/*
 * Turns a value into text through its toString, and passes null through as null.
 */
package app.core;

/** Writes a mediation adapter's data (a JSON object) as the text the adapter is loaded with. */
public final class StringCodec {
    private StringCodec() {
    }

    /** The JSON text of value, or null when there is none. */
    public static String encode(Object value) {
        return value == null ? null : value.toString();
    }
}
