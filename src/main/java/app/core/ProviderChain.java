package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProviderChain
{
    public final List eagerList;
    public final List lazyList;
    /** The collection providers: the same list as lazyList. */
    public final List collectionList;

    public ProviderChain(int eagerSize, int lazySize)
    {
        // A zero size gives an immutable empty list, so adding to that list throws
        // UnsupportedOperationException.
        this.eagerList = eagerSize == 0 ? Collections.emptyList() : new ArrayList(eagerSize);
        this.lazyList = lazySize == 0 ? Collections.emptyList() : new ArrayList(lazySize);
        this.collectionList = this.lazyList;
    }

    public static ProviderChain create(int eagerSize, int lazySize)
    {
        return new ProviderChain(eagerSize, lazySize);
    }

    /**
     * Adds a provider of a collection (its only user, a chain of no single providers and one
     * collection provider, adds its set provider this way).
     */
    public final ProviderChain addProvider(Provider5 provider)
    {
        this.collectionList.add(provider);
        return this;
    }

    public final ProviderChain addEager(Provider5 provider)
    {
        this.eagerList.add(provider);
        return this;
    }

    public final SetProvider6 build()
    {
        return new SetProvider6(this.eagerList, this.lazyList);
    }

    public final ProviderChain addLazy(Provider5 provider)
    {
        this.lazyList.add(provider);
        return this;
    }
}
