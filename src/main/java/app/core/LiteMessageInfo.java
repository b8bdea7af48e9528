package app.core;

/** The schema of a lite message: its default instance, the encoded field info and the objects it names. */
public final class LiteMessageInfo {
    public final LiteMessage defaultInstance;
    public final String info;
    public final Object[] objects;

    public LiteMessageInfo(LiteMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
