/*
 * Callback receiving a single untyped value.
 */
package app.core;

public interface ValueConsumer {
    void accept(Object object);
}
