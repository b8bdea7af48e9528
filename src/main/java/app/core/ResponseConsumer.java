/*
 * Captures a target and response config, then on accept casts the incoming object to
 * NetworkEventListener and reports a completed request with them.
 */
package app.core;

public final class ResponseConsumer implements ValueConsumer {
    public final ConfigValue3 target;
    public final AdResponseConfig responseConfig;

    @Override
    public final void accept(Object o) {
        ((NetworkEventListener) o).onRequestCompleted(this.target, this.responseConfig);
    }

    public ResponseConsumer(ConfigValue3 target, AdResponseConfig responseConfig) {
        this.target = target;
        this.responseConfig = responseConfig;
    }
}
