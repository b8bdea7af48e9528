/*
 * A static decode that ignores its data and key and returns the same fixed text on every call.
 */
package app.core;

/**
 * Stand-in for the app's second hidden-string decoder. It decodes nothing and gives an empty
 * string for every call.
 */
public final class StringCipher {

    private StringCipher() {
    }

    public static String decode(byte[] data, byte[] key) {
        return "";
    }
}
