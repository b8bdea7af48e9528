package app.core;

// Stand-in for a Play services flags holder: the default flag and the flag values, which hold nothing.
public final class FlagDefaults {
    public static final FlagDefault DEFAULT = new FlagDefault();
    public static final FlagDefaults INSTANCE = new FlagDefaults();
    private final Values values = new Values();

    public Values get() {
        return values;
    }

    public static final class Values {
        public Object value() {
            return null;
        }
    }
}
