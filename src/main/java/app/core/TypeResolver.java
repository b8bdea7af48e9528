/*
 * Resolves a RequestHandler2 for a kind and a state. A direct provider wins; state 1 defers to a
 * parent factory; state 4 wraps a registered feature or alias. Any other state gives null.
 */
package app.core;

import java.util.List;
import java.util.Map;

public final class TypeResolver implements AdResponseFactory {
    public final Map providers;
    public final Map aliases;
    public final Map factories;
    public final Provider5 parentSupplier;
    public final AppSettings settings;

    public TypeResolver(Map mediationTypeProviders, Map typeRegistry, Map flagResolvers,
                        Provider5 adResponseFactorySupplier, AppSettings globalSettings) {
        this.providers = mediationTypeProviders;
        this.aliases = typeRegistry;
        this.factories = flagResolvers;
        this.parentSupplier = adResponseFactorySupplier;
        this.settings = globalSettings;
    }

    @Override // app.core.AdResponseFactory
    public final RequestHandler2 createAdResponse(int abstractState,
                                                  String kind) {
        // A provider registered for the kind is returned for every state, before the state is
        // looked at.
        RequestHandler2 provider = (RequestHandler2)this.providers.get(kind);
        if (provider != null) {
            return provider;
        } else if (abstractState != 1) {
            if (abstractState != 4) {
                return null;
            } else {
                // For state 4 the factories map is tried before the aliases map. A kind found in
                // both uses the factory entry, wrapped so that its list result becomes a
                // ListHolder.
                Object feature = this.factories.get(kind);
                if (feature != null) {
                    return new DelegatingFilter((MarkerInterface)feature, (Function<List, ListHolder>)
                            ListHolder::new);
                } else {
                    RequestHandler2 value = (RequestHandler2)this.aliases.get(kind);
                    if (value != null) {
                        return new DelegatingFilter(value, (Function<ApiResult, ListHolder>)
                                (ApiResult r) -> new ListHolder(r));
                    }
                    return null;
                }
            }
        } else {
            // State 1 consults the parent only while settings.clock is set, and the parent factory
            // is fetched from its supplier on each such call.
            if (this.settings.clock != null) {
                RequestHandler2 parent = ((AdResponseFactory)this.parentSupplier.get()).createAdResponse(abstractState, kind);
                if (parent != null) {
                    return new DelegatingFilter(parent, (Function<ApiResult, ListHolder>)
                            (ApiResult r) -> new ListHolder(r));
                }
            }
            return null;
        }
    }
}
