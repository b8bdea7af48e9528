/*
 * Supplies a platform-created default counter, and CounterImpl forwards count to it.
 */
package app.core;

import java.io.Serializable;

public abstract class Counter2 {
    public static final CounterImpl PLACEHOLDER = new CounterImpl(null);
    public static final Counter2 DEFAULT = CounterPlatform.instance.createDefault();

    public abstract int count();

    public static final class CounterImpl extends Counter2 implements Serializable {

        public CounterImpl(EmptyHolder10 unused) {}

        @Override
        public int count() {
            // Every CounterImpl therefore reports whatever DEFAULT reports.
            return DEFAULT.count();
        }
    }
}
