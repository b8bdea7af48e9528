package app.core;

/**
 * Starts from the {@code EntryListMessage} default instance.
 */
public final class EmptyMessage extends BaseBuilder2 implements MessageMarker {
    public EmptyMessage() {
        super(EntryListMessage.DEFAULT_INSTANCE);
    }

    public EmptyMessage(final Marker input) {
        super(EntryListMessage.DEFAULT_INSTANCE);
    }
}
