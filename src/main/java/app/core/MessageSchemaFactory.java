/*
 * Holds one InfoFactory, which turns a message class into its MessageInfo by asking the class's
 * registered default instance.
 */
package app.core;

/**
 * Finds the message info a schema is built from: a generated message's default instance builds it
 * (dynamicMethod 3).
 */
public final class MessageSchemaFactory implements MarkerInterface14 {
    /** Builds the message info of a message class. */
    public interface InfoFactory {
        MessageInfo infoFor(Class<?> messageType);
    }

    public final InfoFactory infoFactory = messageType -> {
        // Looked up by class in the shared defaultInstanceMap; a class with no entry fails at
        // once, with its name in the message.
        GeneratedMessage2 defaultInstance = GeneratedMessage2.defaultInstanceMap.get(messageType);
        if (defaultInstance == null) {
            throw new IllegalArgumentException("No default instance for " + messageType.getName());
        }
        return (MessageInfo) defaultInstance.dynamicMethod(3, null, null);
    };
}
