/*
 * Converts a type URL into bytes, one character per byte, rejecting anything outside printable
 * ASCII, and wraps the bytes in a DerivedState. The other four methods delegate to forTypeUrl
 * unchanged, so all five give equal results for the same input.
 */
package app.core;

/**
 * Turns a key type URL into the bytes that key serializations are registered under (the type URL
 * as printable ASCII). Each name is the same conversion, under the names its callers use.
 */
public final class KeyUtil {
    private KeyUtil() {
    }

    /** The type URL as bytes; a character outside printable ASCII (33..126) is rejected. */
    public static DerivedState forTypeUrl(String typeUrl) {
        byte[] bytes = new byte[typeUrl.length()];
        for (int i = 0; i < bytes.length; i++) {
            char c = typeUrl.charAt(i);
            // Space and control characters fail as well as non-ASCII ones, so a URL containing a
            // space is rejected; a char that passes fits a byte exactly.
            if (c < '!' || c > '~') {
                throw new IllegalArgumentException("Not a printable ASCII character: " + c);
            }
            bytes[i] = (byte) c;
        }
        return DerivedState.fromBytes(bytes);
    }

    /**
     * Same result as forTypeUrl.
     */
    public static DerivedState fromTypeUrl(String typeUrl) {
        return forTypeUrl(typeUrl);
    }

    public static DerivedState fromString(String typeUrl) {
        return forTypeUrl(typeUrl);
    }

    public static DerivedState createTypeUrl(String typeUrl) {
        return forTypeUrl(typeUrl);
    }

    public static DerivedState derivedState(String typeUrl) {
        return forTypeUrl(typeUrl);
    }
}
