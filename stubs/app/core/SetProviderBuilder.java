// Stand-in for a Mobile Ads SDK internal: builder of a SetProvider6.
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SetProviderBuilder {
    public final List providers;
    public final List collectionProviders;

    public SetProviderBuilder(int providers, int collectionProviders) {
        this.providers = providers == 0 ? Collections.emptyList() : new ArrayList(providers);
        this.collectionProviders = collectionProviders == 0 ? Collections.emptyList() : new ArrayList(collectionProviders);
    }

    public SetProviderBuilder addProvider(Object provider) {
        providers.add(provider);
        return this;
    }

    public SetProviderBuilder addCollectionProvider(Object provider) {
        collectionProviders.add(provider);
        return this;
    }

    public SetProvider6 build() {
        return new SetProvider6(providers, collectionProviders);
    }
}
