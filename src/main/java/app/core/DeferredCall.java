/*
 * Holds a target, name and parameter and, when accepted, passes all three to the listener it is
 * given.
 */
package app.core;

public final class DeferredCall implements ThrowingConsumer {

    public final String name;
    public final BinderInterface target;
    public final String param;


    /**
     * The argument must be an AdEventListener2, or the cast throws ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        ((AdEventListener2) obj).handleEvent(this.target, this.name, this.param);
    }

    public DeferredCall(BinderInterface target, String name, String param) {
        this.target = target;
        this.name = name;
        this.param = param;
    }
}
