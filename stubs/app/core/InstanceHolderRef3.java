// Stand-in for a Mobile Ads SDK internal: a shared defaults provider of the task component graph (provides nothing).
package app.core;

public final class InstanceHolderRef3 implements QueueDefaultsFactory {
    public static final InstanceHolderRef3 INSTANCE = new InstanceHolderRef3();

    public static InstanceHolderRef3 create() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return null;
    }
}
