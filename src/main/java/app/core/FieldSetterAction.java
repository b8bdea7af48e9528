/*
 * Function that passes its stored key and ResultCallback6 to onMessageAdded on the MessageSink it
 * is applied to. It then returns that same sink.
 */
package app.core;

public final class FieldSetterAction implements Function {
    public final String key;
    public final ResultCallback6 value;

    public FieldSetterAction(String key, ResultCallback6 value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object apply(Object obj) {
        String key = this.key;
        ResultCallback6 value = this.value;
        MessageSink sink = (MessageSink) obj;
        sink.onMessageAdded(key, value);
        return sink;
    }
}
