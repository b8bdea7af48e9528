// Stand-in for a Mobile Ads SDK internal: the singleton set provider of a component graph (over its singleton set); it provides nothing.
package app.core;

public final class SingletonSetWrapperFactory implements ClientListener {
    public SingletonSetWrapperFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
