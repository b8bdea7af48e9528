/*
 * Builder seeded with the config message default instance by either constructor.
 */
package app.core;

public final class DefaultMessage7 extends BaseBuilder2 implements MessageView {
    public DefaultMessage7(Marker marker) {
        super(ConfigMessage.DEFAULT_INSTANCE);
    }

    public DefaultMessage7() {
        super(ConfigMessage.DEFAULT_INSTANCE);
    }
}
