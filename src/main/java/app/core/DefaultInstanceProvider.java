/*
 * Each get call constructs and returns a new DefaultInstance; nothing is cached.
 */
package app.core;

public final class DefaultInstanceProvider implements ClientListener {
    @Override
    public final Object get() {
        return new DefaultInstance();
    }
}
