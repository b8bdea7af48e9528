/*
 * Exposes a single shared registry whose Client hands out a new, empty Logger on every call, never
 * reading the keyset info, primitive or API it is given.
 */
package app.core;

/**
 * The registry of the monitoring client that keyset primitives log their use to. Without a
 * monitoring client installed, logging does nothing.
 */
public final class ConfigService {
    public static final ConfigService instance = new ConfigService();

    /** Makes the loggers primitives log to. */
    public static class Client {
        /** A logger for a keyset's primitive and API; this one drops what it is told. */
        public Logger forInit(Object keysetInfo, String primitive, String api) {
            return new Logger();
        }
    }

    /** Logs a primitive's use; drops what it is told. */
    public static class Logger {
    }

    /**
     * Each registry holds one Client, made when the registry is built and returned by client().
     */
    private final Client client = new Client();

    public Client client() {
        return client;
    }
}
