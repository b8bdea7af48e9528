/*
 * Forwards each accepted MessageData to its onStateChanged with the stored sink and index. Any
 * other argument type throws ClassCastException.
 */
package app.core;

public final class ValueDispatcher implements ValueConsumer {
    public final ResponseSink sink;
    public final int index;

    public ValueDispatcher(ResponseSink sink, int index) {
        this.sink = sink;
        this.index = index;
    }

    @Override
    public final void accept(Object obj) {
        ((MessageData) obj).onStateChanged(this.sink, this.index);
    }
}
