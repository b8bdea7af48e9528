/*
 * Shared stateless factory for message metadata. messageInfoFor rejects classes that are not
 * GeneratedMessage2 subclasses with IllegalArgumentException. For a supported class, it fetches
 * the default instance, calls dynamicMethod(3, null, null) on it and casts the result to
 * PolicyState. Any failure in that step is rethrown as a RuntimeException naming the class.
 */
package app.core;

public final class MessageInfoFactory implements MessageFactory {
    public static final MessageInfoFactory instance = new MessageInfoFactory();

    @Override
    public boolean isSupported(Class messageType) {
        // Only GeneratedMessage2 subclasses are supported; messageInfoFor rejects all others.
        return GeneratedMessage2.class.isAssignableFrom(messageType);
    }

    @Override
    public PolicyState messageInfoFor(Class messageType) {
        if (!GeneratedMessage2.class.isAssignableFrom(messageType)) {
            throw new IllegalArgumentException("Unsupported message type: " + messageType.getName());
        }
        try {
            return (PolicyState) GeneratedMessage2.getDefaultInstance(messageType.asSubclass(GeneratedMessage2.class)).dynamicMethod(3, null, null);
        } catch (Exception e) {
            throw new RuntimeException("Unable to get message info for " + messageType.getName(), e);
        }
    }
}
