// Stand-in for a Mobile Ads SDK internal: the base signal set factory of a render graph (over its base signal and shared executor); the SDK's graph is not rebuilt here, so it provides nothing.
package app.core;

public class BaseSignalSetFactory implements ClientListener {
    public BaseSignalSetFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
