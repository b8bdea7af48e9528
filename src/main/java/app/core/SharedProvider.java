/*
 * A single shared instance with a private constructor, so all users see the same object.
 */
package app.core;

/** The function that serializes AES-CMAC parameters, registered with their parameters serializer entry. */
public final class SharedProvider implements MarkerInterface9 {
    public static final SharedProvider INSTANCE = new SharedProvider();

    private SharedProvider() {
    }
}
