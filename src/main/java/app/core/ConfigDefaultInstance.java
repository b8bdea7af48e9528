/*
 * Supplies a shared default message and, through dynamicMethod, new instances and builders chosen
 * by a numeric method code.
 */
package app.core;

/** The message ConfigMessageBuilder builds: none of its fields is read or set, so it has none of its own. */
public final class ConfigDefaultInstance extends GeneratedMessage2 {
    public static final ConfigDefaultInstance DEFAULT_INSTANCE = new ConfigDefaultInstance();

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Only codes 1, 4, 5 and 6 are answered; both arguments are never read, and any other code
        // yields null.
        switch (method) {
            case 1:
                return (byte) 1;
            case 4:
                return new ConfigDefaultInstance();
            case 5:
                return new ConfigMessageBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
