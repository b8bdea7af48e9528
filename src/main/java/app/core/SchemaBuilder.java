/*
 * Builds SchemaMessage instances, starting from its default instance passed to BaseBuilder2.
 */
package app.core;

public final class SchemaBuilder extends BaseBuilder2 implements MessageMarker {
    public SchemaBuilder() {
        super(SchemaMessage.DEFAULT_INSTANCE);
    }
}
