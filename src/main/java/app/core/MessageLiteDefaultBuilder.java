/*
 * Builds through the EmptyMessage2 base; the constructor argument is ignored.
 */
package app.core;

/** Builder of {@link MessageLiteDefault} messages. */
public final class MessageLiteDefaultBuilder extends EmptyMessage2 implements MessageMarker {
    public MessageLiteDefaultBuilder(Object unused) {
        super();
    }
}
