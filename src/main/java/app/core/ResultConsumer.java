/*
 * Implements ValueConsumer by casting each accepted object to MessageData.
 */
package app.core;

public final class ResultConsumer implements ValueConsumer {
    public ResultConsumer(ConfigValue3 abConfigs, MediaMetadataInfo signalProvider) {

    }

    @Override
    public final void accept(Object obj) {
        MessageData analyticsData = (MessageData) obj;

    }
}
