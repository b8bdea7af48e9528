/*
 * Shared singleton supplier whose get returns javaSerien() of the value currently held by
 * LazyJsonHolder.instance.
 */
package app.core;

public final class DefaultProvider2 implements Supplier2 {
    public static final DefaultProvider2 INSTANCE = new DefaultProvider2();

    @Override
    public final Object get() {
        Environments environment = Environments.DEFAULT;
        return LazyJsonHolder.instance.get().javaSerien();
    }

}
