/*
 * Builder whose base starts from SignalConfig2's shared default instance.
 */
package app.core;

/** Builds a SignalConfig2. */
public final class SignalConfig2Builder extends MessageBuilder {
    public SignalConfig2Builder() {
        super(SignalConfig2.DEFAULT_INSTANCE);
    }
}
