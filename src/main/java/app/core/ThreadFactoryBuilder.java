/*
 * Static helpers for three jobs. One makes a ThreadFactory that gives every thread the same name
 * and daemon flag. The close methods accept null and swallow checked exceptions but rethrow
 * runtime ones. The last formats text in a fixed locale.
 */
package app.core;

import java.io.Closeable;
import java.net.Socket;
import java.util.Locale;
import java.util.concurrent.ThreadFactory;

/** Helpers of the HTTP client: named thread factories, quiet closing, formatting. */
public final class ThreadFactoryBuilder {
    private ThreadFactoryBuilder() {
    }

    /** A factory of threads all named name, daemons or not. */
    public static ThreadFactory newThreadFactory(final String name, final boolean daemon) {
        // Every thread gets the identical name, so names do not tell threads apart. Daemon threads
        // do not keep the JVM running.
        return runnable -> {
            Thread thread = new Thread(runnable, name);
            thread.setDaemon(daemon);
            return thread;
        };
    }

    /** Closes the socket, ignoring any failure; a null socket is ignored. */
    public static void closeQuietly(Socket socket) {
        if (socket != null) {
            try {
                socket.close();
            } catch (AssertionError e) {
                // Some platforms throw this from a socket already closed underneath.
            } catch (RuntimeException e) {
                // Runtime exceptions pass through unchanged; only checked ones such as IOException
                // are swallowed.
                throw e;
            } catch (Exception ignored) {
                // Nothing to do: the socket is gone either way.
            }
        }
    }

    /**
     * Same rule as the socket version, but without the AssertionError case, so an AssertionError
     * propagates here.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception ignored) {
                // Nothing to do.
            }
        }
    }

    /** Formats in the US locale, so numbers do not change with the device's language. */
    public static String format(String format, Object... args) {
        // Example: format("%.1f", 1.5) gives "1.5" even where the device language uses a decimal
        // comma.
        return String.format(Locale.US, format, args);
    }
}
