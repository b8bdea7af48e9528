// Stand-in for a Mobile Ads SDK internal: the ability supplier of a provider graph (over its content factory);
// the SDK's graph is not rebuilt here, so it provides nothing.
package app.core;

public class AbilitySupplier implements ClientListener {
    public AbilitySupplier(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
