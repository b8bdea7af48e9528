/*
 * Builder of KeyFormatMessage values, started from that message's frozen default instance.
 */
package app.core;

/** Builds an HMAC key format (KeyFormatMessage). */
public final class KeyFormatBuilder extends BaseBuilder2<KeyFormatMessage, KeyFormatBuilder> {
    public KeyFormatBuilder() {
        super(KeyFormatMessage.DEFAULT_INSTANCE);
    }
}
