/*
 * Shuts down a named ExecutorService when the hook fires, first gracefully and then forcibly.
 * onShutdown calls shutdown and waits up to timeout in timeUnit. It calls shutdownNow if the tasks
 * are still running after that wait or the wait is interrupted, and logs each step under the name.
 */
package app.core;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public class ShutdownHook extends Hook {
    public final ExecutorService executor;
    public final String name;
    public final long timeout;
    public final TimeUnit timeUnit;

    public ShutdownHook(String str, ExecutorService executorService, long j, TimeUnit timeUnit) {
        this.name = str;
        this.executor = executorService;
        this.timeout = j;
        this.timeUnit = timeUnit;
    }

    @Override
    public void onShutdown() {
        try {
            Logging logger = Logging.logger;
            StringBuilder stringBuilder = new StringBuilder("Executing shutdown hook for ");
            stringBuilder.append(this.name);
            logger.log(stringBuilder.toString());
            // shutdown stops new submissions but lets queued tasks finish; awaitTermination
            // returns false when the timeout elapses first.
            this.executor.shutdown();
            if (!this.executor.awaitTermination(this.timeout, this.timeUnit)) {
                logger = Logging.logger;
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append(this.name);
                stringBuilder2.append(" did not shut down in the allocated time. Requesting immediate shutdown.");
                logger.log(stringBuilder2.toString());
                // shutdownNow attempts to interrupt running tasks, drops the queued ones, and
                // returns without waiting.
                this.executor.shutdownNow();
            }
        } catch (InterruptedException e) {
            Logging logger2 = Logging.logger;
            // Locale.US keeps the formatted message independent of the default locale.
            Locale locale = Locale.US;
            String str = "Interrupted while waiting for %s to shut down. Requesting immediate shutdown.";
            String str2 = this.name;
            logger2.log(String.format(locale, str, str2));
            this.executor.shutdownNow();
        }
    }
}
