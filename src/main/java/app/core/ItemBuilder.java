/*
 * Starts from BodyMessage's default instance; MessageBuilder does the building.
 */
package app.core;

/** Builds a BodyMessage. */
public final class ItemBuilder extends MessageBuilder {
    public ItemBuilder() {
        super(BodyMessage.DEFAULT_INSTANCE);
    }
}
