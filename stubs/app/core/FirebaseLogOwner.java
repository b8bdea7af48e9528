package app.core;

import android.content.Context;

// Stand-in for Firebase Analytics' log: where its errors and warnings are persisted from (the process marker, the
// delay before the next upload and the runtime it belongs to).
public final class FirebaseLogOwner {
    public final Config config;
    /** 'C' in the main process, 'c' elsewhere, 0 until known. */
    public char status;
    public long nextDelay = -1;

    public FirebaseLogOwner(Config config) {
        this.config = config;
    }

    public String getTag() {
        return "FA";
    }

    /** The message with its details appended, each after ": ". */
    public static String buildMessage(boolean safe, String message, Object a, Object b, Object c) {
        StringBuilder out = new StringBuilder(message == null ? "" : message);
        for (Object detail : new Object[] {a, b, c}) {
            if (detail != null) {
                out.append(out.length() > 0 ? ": " : "").append(detail);
            }
        }
        return out.toString();
    }

    /** The measurement runtime seen from its log. */
    public static final class Config {
        public Context context;
        public ProcessState processState;
        public ThreadUtils threadUtils;
        private final CollectorPrefs state = new CollectorPrefs();
        private final EventService.Log log = new EventService.Log();

        public CollectorPrefs getState() {
            return state;
        }

        public EventService.Log getErrorLogger() {
            return log;
        }
    }
}
