/*
 * Builder that starts from EmptyProto2's shared default instance, handed to the base builder.
 */
package app.core;

/** Builder of {@link EmptyProto2} messages. */
public final class EmptyProto2Builder extends BaseBuilder2 implements MessageMarker {
    public EmptyProto2Builder() {
        super(EmptyProto2.DEFAULT_INSTANCE);
    }
}
