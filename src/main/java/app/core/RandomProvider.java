/*
 * Supplies a per-thread Random from a thread-local that creates one on first use in each thread,
 * and checks that it is not null.
 */
package app.core;

import java.util.Random;

public final class RandomProvider extends RandomSource {
    public final RandomThreadLocal randomHolder = new RandomThreadLocal();

    @Override // app.core.RandomSource
    public Random getRandom() {
        Object value = this.randomHolder.get();
        Preconditions3.checkNotNull(value, "implStorage.get()");
        return (Random) value;
    }
}
