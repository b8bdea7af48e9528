// Stand-in for a Mobile Ads SDK internal: a shared defaults provider of the task component graph (provides nothing).
package app.core;

public final class InstanceRef implements ServiceDefaultsFactory {
    public static final InstanceRef INSTANCE = new InstanceRef();

    public static InstanceRef create() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return null;
    }
}
