/*
 * Value consumer that treats each output as a NetworkEventListener and reports a data transfer to
 * it, passing its two stored values.
 */
package app.core;

public final class ResultConsumer3 implements ValueConsumer {
    public final ConfigValue3 resultHandler;
    public final Delegate result;

    public ResultConsumer3(ConfigValue3 resultHandler, Delegate result) {
        this.resultHandler = resultHandler;
        this.result = result;
    }

    @Override
    public final void accept(Object output) {
        ((NetworkEventListener)output).onDataTransferred(this.resultHandler, this.result);
    }
}
