/*
 * Stateless Callback2; the constructor ignores its MessageCallback argument.
 */
package app.core;

public final class DefaultCallback implements Callback2 {

    public DefaultCallback(MessageCallback callback) {
    }
}
