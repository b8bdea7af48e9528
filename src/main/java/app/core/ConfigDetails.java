/*
 * Supplies a shared default message, and through dynamicMethod new instances and builders chosen
 * by a numeric code; the nested Builder starts from that default.
 */
package app.core;

/** The config part of a ConfigMessage10: a message with no fields of its own that are read. */
public final class ConfigDetails extends GeneratedMessage2 {
    public static final ConfigDetails DEFAULT_INSTANCE = new ConfigDetails();

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Codes 1, 4, 5 and 6 are answered and the arguments are never read; any other code
        // returns null.
        switch (method) {
            case 1:
                return (byte) 1;
            case 4:
                return new ConfigDetails();
            case 5:
                return new Builder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /** The builder of ConfigDetails. */
    public static final class Builder extends BaseBuilder2<ConfigDetails, Builder> {
        /**
         * Every builder starts from the shared default instance.
         */
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
