package app.core;

/** Holds an event key. */
public final class KeyHolder2 {
    /** The held key. */
    public final ConfigConstants eventKey;

    /**
     * Constructs a {@code KeyHolder2} storing the eventKey.
     *
     * @param eventKey the key to hold
     */
    public KeyHolder2(ConfigConstants eventKey) {
        this.eventKey = eventKey;
    }

}
