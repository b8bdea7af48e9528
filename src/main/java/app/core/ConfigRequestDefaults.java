/*
 * Supplies a shared default message and, through dynamicMethod, new instances and ConfigRequest
 * builders chosen by a numeric method code.
 */
package app.core;

/** The message ConfigRequest builds: none of its fields is read or set, so it has none of its own. */
public final class ConfigRequestDefaults extends GeneratedMessage2 {
    public static final ConfigRequestDefaults DEFAULT_INSTANCE = new ConfigRequestDefaults();

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Codes 1, 4, 5 and 6 are answered and both arguments are never read; any other code
        // returns null.
        switch (method) {
            case 1:
                return (byte) 1;
            case 4:
                return new ConfigRequestDefaults();
            case 5:
                return new ConfigRequest();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
