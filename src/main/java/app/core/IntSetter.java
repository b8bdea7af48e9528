/*
 * Consumer that reports a player state change by passing the key's enabled flag and the stored
 * value to the PlayerListener given to accept.
 */
package app.core;

public final class IntSetter implements ValueConsumer {
    public final ConfigHolder3 key;
    public final int value;

    public IntSetter(ConfigHolder3 key, int value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final void accept(Object obj) {
        ConfigHolder3 key = this.key;
        int value = this.value;
        // Any object that is not a PlayerListener fails here with ClassCastException.
        PlayerListener playerListener = (PlayerListener) obj;

        int i = ConfigConstants.version;
        playerListener.onPlayerStateChanged(key.enabled, value);
    }
}
