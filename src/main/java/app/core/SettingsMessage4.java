/*
 * Generated-style message wrapping one ClientConfig sub-message. Its default instance is made
 * immutable and registered by class when the class loads.
 */
package app.core;

public final class SettingsMessage4 extends GeneratedMessage2 implements MessageMarker {
    public static final SettingsMessage4 defaultInstance = new SettingsMessage4();
    public ClientConfig subMessage;

    public final ClientConfig getSubMessage() {
        // An unset sub-message reads as ClientConfig.defaultInstance rather than null.
        return subMessage == null ? ClientConfig.defaultInstance : subMessage;
    }

    // Dispatches the generated-message operations by their code.
    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case 1:
                return (byte) 1;
            case 3: {
                Object[] objects = new Object[]{""};
                String info = "";
                return new MessageSchemaInfo(defaultInstance, info, objects);
            }
            case 4:
                return new SettingsMessage4();
            case 5:
                return new ClientMessage(null);
            case 6:
                return defaultInstance;
        }
        return null;
    }

    static {
        // Made immutable before being registered, so the shared default is in its final state by
        // the time lookups can reach it.
        defaultInstance.makeImmutable();
        GeneratedMessage2.defaultInstances.put(SettingsMessage4.class, defaultInstance);
    }
}
