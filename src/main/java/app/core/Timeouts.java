package app.core;

import java.util.concurrent.TimeUnit;

public final class Timeouts {
    public static final long TIMEOUT_MILLIS = TimeUnit.MINUTES.toMillis(3);
    /** The default timeout as a setting read through getValue(): TIMEOUT_MILLIS. */
    public static final Setting DEFAULT = new Setting(TIMEOUT_MILLIS);

    /** A fixed setting value. */
    public static final class Setting {
        public final Object value;

        public Setting(Object value) {
            this.value = value;
        }

        public Object getValue() {
            return value;
        }
    }
}
