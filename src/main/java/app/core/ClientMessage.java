/*
 * Message builder seeded with the SettingsMessage4 default instance; the EmptyHolder9 constructor
 * ignores its argument and behaves like the no-argument one.
 */
package app.core;

public final class ClientMessage extends BaseBuilder2 implements MessageLiteOrBuilder {

    public ClientMessage() {
        super(SettingsMessage4.defaultInstance);
    }

    public ClientMessage(final EmptyHolder9 holder) {
        super(SettingsMessage4.defaultInstance);
    }

}
