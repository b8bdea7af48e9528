/*
 * Static-only holder: the private constructor blocks instances, and decode ignores both its data
 * and key arrays.
 */
package core;

/**
 * Stand-in for the app's hidden-string decoder. The real decoder turned the byte arrays back into
 * the literals the code hides; this one decodes nothing and gives an empty string for every call.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(byte[] data, byte[] key) {
        return "";
    }
}
