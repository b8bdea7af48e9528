/*
 * Casts each accepted value to NetworkEventListener; the constructor's config and tag are not
 * stored.
 */
package app.core;

public final class TaggedResponseCallback implements ValueConsumer {
    public TaggedResponseCallback(ConfigValue3 config, String tag) {}

    @Override
    public final void accept(Object param) {
        final NetworkEventListener networkEventListener = (NetworkEventListener) param;
    }
}
