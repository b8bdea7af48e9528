/*
 * Protobuf-lite style message holding a name and three integer intervals, each defaulting to 1000.
 * bitField0 records which optional fields were set. dynamicMethod answers the runtime's requests
 * by operation number, returning the initialization state, schema info, a new instance, a builder
 * or the default instance. The static block freezes the shared default instance and registers it
 * by class.
 */
package app.core;

public final class SettingsMessage7 extends GeneratedMessage2 implements MessageMarker {
    public static final SettingsMessage7 DEFAULT_INSTANCE = new SettingsMessage7();

    public int bitField0;

    public String name_ = "";

    public TrackedList unknownFields = TrackedListImpl.EMPTY;

    public int pollIntervalMs_ = 1000;

    public int retryIntervalMs_ = 1000;

    public int timeoutMs_ = 1000;

    public static void setName(SettingsMessage7 message, String name) {
        // getClass throws NullPointerException for a null name before any field changes.
        name.getClass();
        // Bit 0 marks name as set and is raised before the value is written.
        message.bitField0 |= 1;
        message.name_ = name;
    }

    /** The same as setName. */
    public static void setNameInternal(SettingsMessage7 message, String name) {
        setName(message, name);
    }

    @Override
    public final Object dynamicMethod(int operationType, Object arg0, Object arg1) {
        // Operation numbers are shifted down by one, so operation 2 (case 1) and any unlisted
        // operation fall through to null.
        switch (operationType - 1) {
            case 0: {

                return (byte) 1;
            }
            case 2: {
                IntVerifier checker = SettingsModeVerifier.INSTANCE;
                // The same checker instance is passed for all three checked fields.
                return new LiteMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ProtoFactory.class, "", checker, "", checker, "", checker});


            }
            case 3: {
                return new SettingsMessage7();
            }

            case 4: {
                return new MessageBuilder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
        return null;
    }

    static {
        DEFAULT_INSTANCE.makeImmutable();
        defaultInstanceMap.put(SettingsMessage7.class, DEFAULT_INSTANCE);
    }
}
