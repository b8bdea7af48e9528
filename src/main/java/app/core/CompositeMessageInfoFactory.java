/*
 * Combines metadata providers: supports and findFactory consult the held providers in order, and
 * the first that supports a message type supplies its MessageInfo.
 */
package app.core;

public final class CompositeMessageInfoFactory implements ClassMetadataProvider {

    public final ClassMetadataProvider[] factories;

    public CompositeMessageInfoFactory(ClassMetadataProvider... factories) {
        this.factories = factories;
    }

    @Override
    public final boolean supports(Class messageType) {
        // Only factories[0] and factories[1] are consulted, so the array must hold at least two
        // entries.
        for (int i = 0; i < 2; i++) {
            if (factories[i].supports(messageType)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final MessageInfo findFactory(Class messageType) {
        // When both providers support a type, the first one wins.
        for (int i = 0; i < 2; i++) {
            ClassMetadataProvider factory = factories[i];
            if (factory.supports(messageType)) {
                return factory.findFactory(messageType);
            }
        }
        // Reached when neither provider supports the type; callers can check supports first.
        throw new UnsupportedOperationException("No factory is available for message type: " + messageType.getName());
    }
}
