// Stand-in for a Firebase Analytics internal: the monitoring log of the measurement service; it logs nothing.
package app.core;

public final class Storage {
    public final Log logger = new Log();
    public final Log secondaryLogger = new Log();

    /** A log level of the monitor. */
    public static final class Log {
        public void error(String message, Object... args) {
        }

        public void info(String message, Object... args) {
        }
    }
}
