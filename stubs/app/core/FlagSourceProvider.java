package app.core;

// Stand-in for an SDK internal: supplies the one client flags instance it was given.
public final class FlagSourceProvider implements ConfigurationSupplier {
    public final FlagSource flags;

    public FlagSourceProvider(FlagSource flags) {
        this.flags = flags;
    }

    @Override
    public Object getConfig() {
        return flags;
    }
}
