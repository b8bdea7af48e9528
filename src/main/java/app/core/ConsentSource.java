/*
 * Implements FocusListener, ConsentState and EmptyProtoMarker, and keeps only the ConfigConstants
 * it was built with.
 */
package app.core;

/**
 * The player's listener of its components (audio focus, renderers' events): every event goes to
 * the player it belongs to.
 */
public class ConsentSource implements FocusListener, ConsentState, EmptyProtoMarker {
    public final ConfigConstants config;

    public ConsentSource(ConfigConstants config) {
        this.config = config;
    }
}
