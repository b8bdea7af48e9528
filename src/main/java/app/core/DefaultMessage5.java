package app.core;

public final class DefaultMessage5 extends BaseBuilder2 implements MessageMarker {
    public DefaultMessage5() {
        super(KeyDerivation.DEFAULT_INSTANCE);
    }

    public DefaultMessage5(Marker marker) {
        super(KeyDerivation.DEFAULT_INSTANCE);
    }
}
