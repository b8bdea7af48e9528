// Stand-in for a Mobile Ads SDK internal: provides the set of the values of its single providers and of the
// collections of its collection providers.
package app.core;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class SetProvider6 implements Provider2, Provider5, DependencyProvider, ValueProvider {
    public final List providers;
    public final List collectionProviders;

    public SetProvider6(List providers, List collectionProviders) {
        this.providers = providers;
        this.collectionProviders = collectionProviders;
    }

    public static SetProviderBuilder ofSize(int providers, int collectionProviders) {
        return new SetProviderBuilder(providers, collectionProviders);
    }

    public static SetProviderBuilder of(int providers, int collectionProviders) {
        return ofSize(providers, collectionProviders);
    }

    public static SetProviderBuilder newBuilder(int providers, int collectionProviders) {
        return ofSize(providers, collectionProviders);
    }

    public static ProviderChain create(int providers, int collectionProviders) {
        return new ProviderChain(providers, collectionProviders);
    }

    /**
     * Null values and null elements of collections are added as they are and the returned set can
     * be modified, whereas the SDK's set factory rejects null contributions and returns an
     * unmodifiable set.
     */
    @Override
    public Set get() {
        Set set = new LinkedHashSet();
        for (Object provider : providers) {
            set.add(valueOf(provider));
        }
        for (Object provider : collectionProviders) {
            set.addAll((Collection) valueOf(provider));
        }
        return set;
    }

    /** The ad components hand over both kinds of provider. */
    public static Object valueOf(Object provider) {
        return provider instanceof ValueProvider ? ((ValueProvider) provider).get() : ((Provider5) provider).get();
    }

    public Set zzb() {
        return get();
    }

    public Set provide() {
        return get();
    }
}
