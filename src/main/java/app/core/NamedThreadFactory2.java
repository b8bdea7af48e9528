/*
 * Creates threads through the default executor thread factory and gives every one of them the same
 * fixed name, ScionFrontendApi.
 */
package app.core;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory2 implements ThreadFactory {
    public final ThreadFactory delegate = Executors.defaultThreadFactory();

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = delegate.newThread(runnable);
        thread.setName("ScionFrontendApi");
        return thread;
    }
}
