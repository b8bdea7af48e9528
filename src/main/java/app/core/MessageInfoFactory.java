package app.core;

public final class MessageInfoFactory implements MessageFactory {
    public static final MessageInfoFactory instance = new MessageInfoFactory();

    @Override
    public boolean isSupported(Class messageType) {
        // Only GeneratedMessage subclasses are supported; messageInfoFor rejects all others.
        return GeneratedMessage.class.isAssignableFrom(messageType);
    }

    @Override
    public PolicyState messageInfoFor(Class messageType) {
        if (!GeneratedMessage.class.isAssignableFrom(messageType)) {
            throw new IllegalArgumentException("Unsupported message type: " + messageType.getName());
        }
        try {
            return (PolicyState) GeneratedMessage.getDefaultInstance(messageType.asSubclass(GeneratedMessage.class)).dispatch(3, null, null);
        } catch (Exception e) {
            throw new RuntimeException("Unable to get message info for " + messageType.getName(), e);
        }
    }
}
