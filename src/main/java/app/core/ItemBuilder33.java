/*
 * Starts from LayoutMessage's default instance; MessageBuilder does the building.
 */
package app.core;

/** Builds a LayoutMessage. */
public final class ItemBuilder33 extends MessageBuilder {
    public ItemBuilder33() {
        super(LayoutMessage.DEFAULT_INSTANCE);
    }
}
