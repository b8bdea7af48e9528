/*
 * Assembles an ExecutorClient on each get() call from a fresh ClientHub, a Context, a
 * ScheduledExecutorService, the static background executor, a thread count and two booleans,
 * pulling all but the hub and background executor from the injected providers. Provided counts and
 * switches may arrive as numbers, booleans or strings, and asInt and asBoolean normalise them
 * before createInstance hands everything to the ExecutorClient constructor.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorProvider implements ClientListener {

    public final Provider5 contextSource;
    public final Provider5 serviceSource;
    public final Provider5 threadCountSource;
    public final Provider5 flagSource;
    public final Provider5 enabledSource;

    public ExecutorProvider(Provider5 moduleSource, Provider5 contextSource, Provider5 serviceSource, Provider5 backgroundSource, Provider5 threadCountSource, Provider5 flagSource, Provider5 enabledSource) {
        this.contextSource = contextSource;
        this.serviceSource = serviceSource;
        this.threadCountSource = threadCountSource;
        this.flagSource = flagSource;
        this.enabledSource = enabledSource;
    }

    @Override
    public final Object get() {
        ClientHub hub = new ClientHub();
        // contextSource and enabledSource must be a ContextProvider and a BooleanProvider, or
        // these casts throw ClassCastException; the other three sources are read only through
        // provide().
        Context context = ((ContextProvider) contextSource).getContext();
        ScheduledExecutorService executor = (ScheduledExecutorService) serviceSource.provide();
        Executor2 background = TaskExecutors.backgroundExecutor;
        // Fails here, before any client is built, if the static background executor has not been
        // set.
        Preconditions2.checkNotNull(background);
        int threadCount = asInt(threadCountSource.provide());
        boolean isBackgroundThread = asBoolean(flagSource.provide());
        boolean isUiThread = ((BooleanProvider) enabledSource).getBoolean();

        return createInstance(hub, context, executor, background, threadCount, isBackgroundThread, isUiThread);
    }

    public static ExecutorClient createInstance(ClientHub hub, Context context, ScheduledExecutorService service, Executor executor, int threadCount, boolean isBackgroundThread, boolean isUiThread) {
        return new ExecutorClient(hub, context, service, executor, threadCount, isBackgroundThread, isUiThread);
    }

    /** A provided count: a number as is, any other value (a flag's string) parsed, 0 when absent. */
    private static int asInt(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            // Text such as "4x" fails to parse and also yields 0, so a malformed value becomes a
            // count of zero.
            return value == null ? 0 : Integer.parseInt(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A provided switch: a Boolean as is, any other value read as the string "true". */
    private static boolean asBoolean(Object value) {
        // A null value becomes the text "null" and so reads as false.
        return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(String.valueOf(value));
    }
}
