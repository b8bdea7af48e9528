// Stand-in for a Play services (measurement) internal: the holder of a phenotype flag group; get()
// gives the group's current values. No flags are served here, so the value is unset.
package app.core;

public class AppConfigProvider {
    public static final AppConfigProvider INSTANCE = new AppConfigProvider();

    private final Values values = new Values();

    public Values get() {
        return values;
    }

    /** The flag group's values. */
    public static final class Values {
        public Object getConfig() {
            return null;
        }
    }
}
