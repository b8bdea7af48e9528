/*
 * Creates a builder seeded with the default OptionalMessage instance, which it passes to the base
 * builder.
 */
package app.core;

/** Builder of {@link OptionalMessage} messages. */
public final class OptionalBuilder extends BaseBuilder2 implements MessageMarker {
    public OptionalBuilder() {
        super(OptionalMessage.DEFAULT_INSTANCE);
    }
}
