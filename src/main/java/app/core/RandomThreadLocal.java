/*
 * Thread-local whose first get in each thread creates a new Random.
 */
package app.core;

import java.util.Random;

public final class RandomThreadLocal extends ThreadLocal {
    @Override // java.lang.ThreadLocal
    public Object initialValue() {
        return new Random();
    }
}
