// Stand-in for the analytics SDK's phenotype flag holders: each holds one group of flags read from
// the phenotype service, which is not there, so every flag reads as unset (zero, empty or none).
package app.core;

public final class ConfigFlagHolder implements Provider2 {
    public static final ConfigFlagHolder flagCache = new ConfigFlagHolder();
    public static final ConfigFlagHolder cache = new ConfigFlagHolder();
    public static final ConfigFlagHolder provider = new ConfigFlagHolder();
    public static final ConfigFlagHolder instance = new ConfigFlagHolder();

    /** A flag of the group read on its own; unset. */
    public final Provider2 enabled = () -> null;

    @Override
    public Flags get() {
        return Flags.UNSET;
    }

    public Flags getConfig() {
        return get();
    }

    /** The flags of one group, all unset. */
    public static final class Flags {
        static final Flags UNSET = new Flags();

        public long getVersionInfo() {
            return 0L;
        }

        public long getCount() {
            return 0L;
        }

        public long getValue() {
            return 0L;
        }

        public boolean config() {
            return false;
        }

        public String getString() {
            return "";
        }
    }
}
