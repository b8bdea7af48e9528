// Stand-in for a Mobile Ads SDK internal: the session provider of an ad component registry (made from its state holder provider); it provides nothing.
package app.core;

public final class StateSessionFactory implements ClientListener {
    public StateSessionFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
