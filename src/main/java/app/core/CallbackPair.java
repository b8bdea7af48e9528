/*
 * Deprecated interface that pairs a begin hook with an end hook.
 */
package app.core;

@Deprecated
public interface CallbackPair {
    void begin();

    void end();
}
