/*
 * Thread-local value whose first read on each thread gives a boxed zero long.
 */
package app.core;

public final class LongThreadLocal extends ThreadLocal {

    @Override
    public final Object initialValue()
    {
        return Long.valueOf(0L);
    }
}
