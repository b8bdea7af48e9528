/*
 * An immutable holder whose constructor sets all three fields once; it does no parsing of info or
 * objects itself.
 */
package app.core;

/** The schema of a lite message: its default instance, the encoded field info and the objects it names. */
public final class LiteMessageInfo {
    public final GeneratedMessage2 defaultInstance;
    public final String info;
    public final Object[] objects;

    public LiteMessageInfo(GeneratedMessage2 defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
