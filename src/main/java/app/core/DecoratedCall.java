/*
 * Holds the wrapped call and the decorator as public final fields and adds no behavior of its own.
 */
package app.core;

/** A call a factory made, kept together with the decorator its factory shares. */
public final class DecoratedCall implements Call {
    public final Call delegate;
    public final CallDecorator decorator;

    public DecoratedCall(Call delegate, CallDecorator decorator) {
        this.delegate = delegate;
        this.decorator = decorator;
    }
}
