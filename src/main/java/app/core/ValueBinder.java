/*
 * Passes its stored key and value to the sink's onMessageRemoved. It then returns an already
 * completed future that holds the same sink, so the step can feed a further asynchronous stage.
 */
package app.core;

public final class ValueBinder implements ThrowingFunction {
    public final String key;
    public final ResultCallback6 value;

    public ValueBinder(String key, ResultCallback6 value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final CallbackFuture apply(Object sink) {
        MessageSink target = (MessageSink) sink;
        target.onMessageRemoved(key, value);
        return Preconditions2.immediateFuture(target);
    }
}
