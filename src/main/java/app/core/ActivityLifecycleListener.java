/*
 * Implementers count as never expired unless they override isExpired; every implementer must
 * provide destroy.
 */
package app.core;

/** A loaded ad kept in a pool: it takes the listener, can expire and is released by destroy. */
public interface ActivityLifecycleListener {
    void setListener(AdListener listener);

    default boolean isExpired() {
        return false;
    }

    void destroy();
}
