// Stand-in for a Mobile Ads SDK internal (Dagger's InstanceFactory): a provider of a fixed instance, here of null.
package app.core;

public final class InstanceFactories implements Provider5 {
    public final Object instance;

    private InstanceFactories(Object instance) {
        this.instance = instance;
    }

    public static InstanceFactories ofNullable(Object instance) {
        return new InstanceFactories(instance);
    }

    @Override
    public Object get() {
        return instance;
    }
}
