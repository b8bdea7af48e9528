package app.core;

import android.content.Context;

public final class ContextProviderFactory implements Supplier, DependencyProvider {
    public final DependencyProvider contextProvider;
    public final DependencyProvider transportProvider;
    public final DependencyProvider nameProvider;
    public final DependencyProvider mediaProvider;
    public final DependencyProvider sourceProvider;
    public final DependencyProvider loaderProvider;
    public final DependencyProvider sessionProvider;
    public final DependencyProvider clockProvider;

    public ContextProviderFactory(DependencyProvider contextProvider, DependencyProvider transportProvider, DependencyProvider nameProvider, DependencyProvider mediaProvider, DependencyProvider sourceProvider, DependencyProvider loaderProvider, DependencyProvider sessionProvider, DependencyProvider clockProvider) {
        this.contextProvider = contextProvider;
        this.transportProvider = transportProvider;
        this.nameProvider = nameProvider;
        this.mediaProvider = mediaProvider;
        this.sourceProvider = sourceProvider;
        this.loaderProvider = loaderProvider;
        this.sessionProvider = sessionProvider;
        this.clockProvider = clockProvider;
    }

    /**
     * Builds a new SlotOwner on every call. Each provider result is cast to the constructor's
     * parameter type, so a mismatched provider fails here with ClassCastException. sessionProvider
     * is not called through get: it must itself be a ConfiguredSourceProvider, and its getSource result is
     * passed in.
     */
    @Override
    public final Object get() {
        return new SlotOwner(
                (Context) contextProvider.get(),
                (AdSizeConfig) transportProvider.get(),
                (String) nameProvider.get(),
                (InterstitialLoader) mediaProvider.get(),
                (SourceConfig) sourceProvider.get(),
                (StateListenerHub) loaderProvider.get(),
                ((ConfiguredSourceProvider) sessionProvider).getSource(),
                (ClockConfig) clockProvider.get()
        );
    }

    /** The same value, under the name ServiceFactory3 reads it by. */
    public final Object create() {
        return get();
    }
}
