// Stand-in for a Mobile Ads SDK internal: builds a provider of the list of its providers' values.
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class ProviderListBuilder {
    public final List<Provider5> providers = new ArrayList<>();

    public ProviderListBuilder add(Provider5 provider) {
        providers.add(provider);
        return this;
    }

    public Provider5 build() {
        final List<Provider5> list = new ArrayList<>(providers);
        return new Provider5() {
            @Override
            public Object get() {
                List values = new ArrayList(list.size());
                for (Provider5 provider : list) {
                    values.add(provider.get());
                }
                return values;
            }
        };
    }
}
