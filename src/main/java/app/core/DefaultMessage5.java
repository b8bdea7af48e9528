/*
 * Builder tied to KeyDerivation's default instance, with one shared static instance; the marker
 * constructor ignores its argument.
 */
package app.core;

public final class DefaultMessage5 extends BaseBuilder2 implements MessageMarker {
    public static final DefaultMessage5 INSTANCE = new DefaultMessage5();

    public DefaultMessage5() {
        super(KeyDerivation.DEFAULT_INSTANCE);
    }

    public DefaultMessage5(Marker marker) {
        super(KeyDerivation.DEFAULT_INSTANCE);
    }
}
