// Stand-in for a Mobile Ads SDK internal: the default provider the render graph hands its property
// providers. The SDK's graph is not rebuilt here, so it provides nothing.
package app.core;

public final class ShapeDefaults implements ClientListener {
    public static final ShapeDefaults INSTANCE = new ShapeDefaults();

    @Override
    public Object get() {
        return null;
    }
}
