// Stand-in for a Mobile Ads SDK internal: the provider of the native view layout defaults (provides nothing).
package app.core;

public final class LayoutDefaults implements Provider5 {
    public static final LayoutDefaults INSTANCE = new LayoutDefaults();

    @Override
    public Object get() {
        return null;
    }
}
