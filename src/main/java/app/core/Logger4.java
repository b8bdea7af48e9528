package app.core;

/**
 * Logging callback interface. Each message is tagged with the task it belongs to.
 */
public interface Logger4 {
    void debug(Task3 task3, String str);

    void error(Task3 task3, String str, Throwable th);

    void info(Task3 task3, String str);

    void warn(Task3 task3, String str);

    /** Logs an entry of the ad log under a tag; the loggers here keep no such entries. */
    default void log(LogEntry entry, String tag) {
    }
}
