// Stand-in for a Mobile Ads SDK internal: an eagerly built provider of the task component graph (provides nothing).
package app.core;

public final class InstanceHolderRef implements Provider5 {
    public static final InstanceHolderRef INSTANCE = new InstanceHolderRef();

    @Override
    public Object get() {
        return null;
    }
}
