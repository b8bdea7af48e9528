/** Stand-in for the Mobile Ads SDK's runtime config: its flag store, which answers each flag with the flag's default. */
package app.core;

public class RuntimeConfig {
    public static final RuntimeConfig instance = new RuntimeConfig();
    public final FlagStore flagStore = new FlagStore();

    /** Reads a flag's value; with no server config here that is its default. */
    public static class FlagStore {
        public Object getFlag(Flag flag) {
            return flag.defaultValue;
        }
    }
}
