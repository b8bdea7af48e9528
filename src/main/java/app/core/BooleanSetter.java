/*
 * Wraps a fixed boolean and, on each accept, passes it to setVisible on the ViewCallbacks
 * argument.
 */
package app.core;

public final class BooleanSetter implements ThrowingConsumer {

    public final boolean value;

    public BooleanSetter(boolean z) {
        this.value = z;
    }

    @Override
    public final void accept(Object obj) {
        boolean z = this.value;
        ((ViewCallbacks) obj).setVisible(z);
    }
}
