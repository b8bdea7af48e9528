package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The set provider of the ad components (dagger's SetFactory) and its builder in one: the single providers
 * (eagerList) and the collection providers (lazyList) whose values make up the set it provides.
 */
public final class ProviderChain implements ClientListener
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

    /** A chain over lists already filled: the single providers and the collection providers. */
    public ProviderChain(List eagerList, List lazyList)
    {
        this.eagerList = eagerList;
        this.lazyList = lazyList;
        this.collectionList = lazyList;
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

    /** The built set provider: this chain, over the providers added so far. */
    public final ProviderChain build()
    {
        return this;
    }

    /** The set of the single providers' values and of the collection providers' elements, in that order. */
    @Override
    public final Object get()
    {
        return new SetProvider6(this.eagerList, this.lazyList).get();
    }

    public final ProviderChain addLazy(Provider5 provider)
    {
        this.lazyList.add(provider);
        return this;
    }
}
