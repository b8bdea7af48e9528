package app.core;

import java.util.concurrent.ThreadFactory;

/**
 * A {@link ThreadFactory} that creates threads with a specific name.
 */
public final class NamedThreadFactory4 implements ThreadFactory {
    public final String threadName;

    public NamedThreadFactory4(String str) {
        this.threadName = str;
    }

    @Override
    public final Thread newThread(final Runnable r) {
        String str = this.threadName;
        // Every thread gets the same name; nothing is added to tell them apart.
        return new Thread(r, str);
    }
}
