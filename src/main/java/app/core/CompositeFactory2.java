/*
 * Combines several MessageFactory instances into one and answers each query from its first two
 * factories. isSupported returns true if either of them supports the class. messageInfoFor
 * delegates to the first one that supports it, and throws UnsupportedOperationException naming the
 * class when neither does.
 */
package app.core;

public final class CompositeFactory2 implements MessageFactory {
    /**
     * The array is stored as passed. Both methods index slots 0 and 1, so it must hold at least
     * two non-null factories.
     */
    public final MessageFactory[] factories;

    public CompositeFactory2(MessageFactory... factoryArr) {
        this.factories = factoryArr;
    }

    @Override
    public final boolean isSupported(Class cls) {
        MessageFactory[] factories = this.factories;
        // Only the first two factories are consulted.
        for (int i = 0; i < 2; i++) {
            if (factories[i].isSupported(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final PolicyState messageInfoFor(Class cls) {
        MessageFactory[] factories = this.factories;
        // Only the first two factories are consulted.
        for (int i = 0; i < 2; i++) {
            MessageFactory messageFactory = factories[i];
            // Order settles ties: when both factories support the class, slot 0 supplies the info.
            if (messageFactory.isSupported(cls)) {
                return messageFactory.messageInfoFor(cls);
            }
        }
        String name = cls.getName();
        StringBuilder stringBuilder = new StringBuilder("No factory is available for message type: ");
        stringBuilder.append(name);
        throw new UnsupportedOperationException(stringBuilder.toString());
    }
}
