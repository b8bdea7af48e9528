/*
 * Singleton factory whose createDefault returns a new Counter2 on each call; every such counter
 * always counts zero.
 */
package app.core;

/** The platform's source of counters; its default counter counts nothing. */
public final class CounterPlatform {
    public static final CounterPlatform instance = new CounterPlatform();

    public Counter2 createDefault() {
        return new Counter2() {
            @Override
            public int count() {
                return 0;
            }
        };
    }
}
