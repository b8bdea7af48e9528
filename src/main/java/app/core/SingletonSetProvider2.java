/*
 * Supplies a one-element set that pairs the provider's AdTimeoutController with the inline
 * executor.
 */
package app.core;

import java.util.Collections;
import java.util.Set;

public final class SingletonSetProvider2 implements ClientListener {
    public final Provider5 provider;


    public SingletonSetProvider2(AdWrapper wrapper, Provider5 provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The provider must yield an AdTimeoutController, or the cast throws.
        AdTimeoutController adTimeoutController = (AdTimeoutController) provider.zzb();
        // Collections.singleton returns an immutable set.
        Set<ValueExecutorPair> set = Collections.singleton(new ValueExecutorPair(adTimeoutController, TaskExecutors.inlineExecutor));
        Preconditions2.checkNotNull(set);
        return set;
    }
}
