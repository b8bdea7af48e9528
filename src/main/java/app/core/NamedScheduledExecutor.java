/*
 * A scheduled thread pool fixed at one core thread, so scheduled tasks run one at a time on a
 * thread made by the factory.
 */
package app.core;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

/**
 * A single-thread scheduled executor whose thread comes from the given factory.
 */
public final class NamedScheduledExecutor extends ScheduledThreadPoolExecutor {

    public NamedScheduledExecutor(ThreadFactory threadFactory) {
        super(1, threadFactory);
    }
}
