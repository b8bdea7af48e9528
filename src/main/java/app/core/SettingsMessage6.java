/*
 * Defines a message with three int fields and a bit field, in the generated-message pattern: a
 * static default instance is built, made immutable and registered in the shared defaultInstances
 * map, and dynamicMethod answers each operation code.
 */
package app.core;

public final class SettingsMessage6 extends GeneratedMessage2 implements MessageMarker {
    public static final SettingsMessage6 DEFAULT_INSTANCE;
    public int bitField0;
    public int primaryValue;
    public int secondaryValue;
    public int count;

    static {
        SettingsMessage6 settingsMessage6 = new SettingsMessage6();
        DEFAULT_INSTANCE = settingsMessage6;
        // The instance is frozen before it is registered, so the map holds it only in its
        // immutable state.
        settingsMessage6.makeImmutable();
        GeneratedMessage2.defaultInstances.put(SettingsMessage6.class, DEFAULT_INSTANCE);
    }

    @Override
    public final java.lang.Object dynamicMethod(int methodToInvoke, java.lang.Object arg1, java.lang.Object arg2) {
        // Codes start at 1, so subtracting one sends code 1 to case 0, which reports initialized
        // as byte 1; codes outside 1 to 6 return null.
        switch (methodToInvoke - 1) {
            case 0: {
                return (java.lang.Byte) (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                java.lang.Object[] objects = {"", "", app.core.NonZeroPredicate.instance, "", app.core.IntFlagPredicate.INSTANCE};
                SettingsMessage6 defaultInstance = DEFAULT_INSTANCE;
                return new app.core.MessageSchemaInfo(defaultInstance, "", objects);
            }
            case 3: {
                return new SettingsMessage6();
            }
            case 4: {
                return new ConfigBuilder2(null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }
}
