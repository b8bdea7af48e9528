// Stand-in for a Firebase components internal: a factory that hands out one fixed instance.
package app.core;

public final class ConstantFactory implements ServiceBuilder.Factory {
    public final Object instance;

    public ConstantFactory(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object create(CoreApp.Components container) {
        return instance;
    }
}
