/*
 * A mutable holder; both fields stay null until a caller sets them.
 */
package app.core;

/** Settings an audio output sink is built from: the device's output capabilities and the processors applied. */
public final class SinkConfig {
    public AudioCapabilities2 capabilities;
    public ProcessorChain processorChain;
}
