/*
 * Supplies a new ConditionalNotifier built from a set and a config read from two providers at each
 * get() call.
 */
package app.core;

import java.util.Set;

public final class CompositeSupplier3 implements ClientListener {
    public final Provider5 setProvider;
    public final Provider5 gpProvider;

    public CompositeSupplier3(Provider5 provider5, Provider5 provider52) {
        this.setProvider = provider5;
        this.gpProvider = provider52;
    }

    @Override
    public final Object get() {
        // Both providers are cast to concrete types, so a provider of any other type makes get()
        // throw ClassCastException.
        Set set = ((SetProvider6) setProvider).get();
        AdRequestInfo2 gp = ((ConfigProvider2) gpProvider).getConfig();
        return new ConditionalNotifier(set, gp);
    }
}
