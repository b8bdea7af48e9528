// Stand-in for a Mobile Ads SDK internal: a shared defaults provider of the task component graph (provides nothing).
package app.core;

public final class InstanceHolderRef2 implements ClientDefaultsFactory {
    public static final InstanceHolderRef2 INSTANCE = new InstanceHolderRef2();

    public static InstanceHolderRef2 create() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return null;
    }
}
