/*
 * Builder whose base starts from SignalMessage's shared default instance.
 */
package app.core;

public final class SignalMessageBuilder extends BaseBuilder2 implements MessageMarker {
    public SignalMessageBuilder() {
        super(SignalMessage.DEFAULT_INSTANCE);
    }
}
