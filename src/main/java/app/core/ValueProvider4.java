/*
 * Provider that reads the source module's value field at each get call.
 */
package app.core;

public final class ValueProvider4 implements ClientListener {
    public final ValueModule source;

    public ValueProvider4(ValueModule source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return this.source.value;
    }
}
