package app.core;

public final class FieldWriter implements ValueConsumer {
    public final ConfigHolder3 store;

    public FieldWriter(ConfigHolder3 store) {
        this.store = store;
    }

    @Override
    public final void accept(Object obj) {
        // Reading the constant makes sure its class is initialised.
        int tag = ConfigConstants.TAG;
        ((PlayerListener) obj).onPlayerErrorChanged(this.store.config);
    }
}
