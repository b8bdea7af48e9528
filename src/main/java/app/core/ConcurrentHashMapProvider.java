/*
 * Supplies a new, empty ConcurrentHashMap on every get() call.
 */
package app.core;

import java.util.concurrent.ConcurrentHashMap;

public class ConcurrentHashMapProvider implements Provider6 {
    @Override
    public Object get() {
        return new ConcurrentHashMap<>();
    }
}
