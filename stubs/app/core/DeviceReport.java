package app.core;

// Stand-in for Crashlytics' crash report model: the nested value types a report is built from.
public final class DeviceReport {
    private DeviceReport() {
    }

    public static final class Session {
        private Session() {
        }

        /** The operating system a session ran on. */
        public abstract static class OsDetails {
        }
    }
}
