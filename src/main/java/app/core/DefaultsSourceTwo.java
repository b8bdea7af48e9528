/*
 * A stateless singleton: the private constructor leaves INSTANCE as the only object of this class.
 */
package app.core;

/** The shared default FallbackHolder, the one the renderers are built with; it adds nothing of its own. */
public final class DefaultsSourceTwo implements FallbackHolder {
    public static final DefaultsSourceTwo INSTANCE = new DefaultsSourceTwo();

    private DefaultsSourceTwo() {
    }
}
