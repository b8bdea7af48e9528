/*
 * Exposes one shared Settings and one shared Reporter as static objects created when the class
 * loads.
 */
package app.core;

import java.util.Map;

/**
 * The ad module's remote settings and its event reporter. No remote settings reach this build, so
 * the click settings are absent and AdBlockManager uses its defaults; reported events go nowhere.
 */
public final class AdModule {
    public static final Settings settings = new Settings();
    public static final Reporter reporter = new Reporter();

    public static final class Settings {
        public final ClickSettings clickSettings = new ClickSettings();
    }

    /** Block period, click window (ms) and click limit; null when not set. */
    public static final class ClickSettings {
        public NullableSupplier<Long> blockDuration;
        public NullableSupplier<Long> clickWindow;
        public NullableSupplier<Long> clickLimit;
    }

    public static final class Reporter {
        /**
         * The body is empty: params is neither read nor stored, so a call has no effect whatever
         * is passed.
         */
        public void report(String event, Map<String, String> params) {
        }
    }
}
