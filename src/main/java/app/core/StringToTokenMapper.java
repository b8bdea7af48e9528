/*
 * Wraps each non-null String in a new StringToken and maps null to null; INSTANCE is a shared
 * stateless instance.
 */
package app.core;

public final class StringToTokenMapper implements Function {
    public static final StringToTokenMapper INSTANCE = new StringToTokenMapper();

    @Override
    public final Object apply(Object obj) {
        String value = (String) obj;
        if (value == null) {
            return null;
        }
        return new StringToken(value);
    }
}
