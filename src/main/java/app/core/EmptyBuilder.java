/*
 * Builder for EmptyNamedMessage; both constructors start from its default instance and add no
 * setters.
 */
package app.core;

public final class EmptyBuilder extends BaseBuilder2 implements MessageMarker {
    public EmptyBuilder() {
        super(EmptyNamedMessage.DEFAULT_INSTANCE);
    }

    public EmptyBuilder(BuilderAccess access) {
        super(EmptyNamedMessage.DEFAULT_INSTANCE);
    }
}
