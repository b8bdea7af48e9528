/*
 * Passes the metadata from the owning ConfigHolder3's settings to each PlayerListener given to
 * accept, reading it from the owner at call time.
 */
package app.core;

public final class ConfigUpdateConsumer implements ValueConsumer {
    public final ConfigHolder3 owner;

    public ConfigUpdateConsumer(ConfigHolder3 configHolder3) {
        this.owner = configHolder3;
    }

    @Override
    public final void accept(java.lang.Object obj) {
        ConfigHolder3 configHolder3 = this.owner;
        // A non-PlayerListener argument fails this cast with a ClassCastException.
        PlayerListener playerListener = (PlayerListener) obj;
        // Forces class initialization of ListenerHost.
        int classInit = ListenerHost.classInit;
        playerListener.onMetadata(configHolder3.settings.metadata);
    }
}
