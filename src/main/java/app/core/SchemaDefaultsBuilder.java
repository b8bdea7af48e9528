/*
 * Starts every builder from SchemaDefaults' default instance, which BaseBuilder2 receives as its
 * base.
 */
package app.core;

/** Builder of SchemaDefaults. */
public final class SchemaDefaultsBuilder extends BaseBuilder2 implements MessageLiteOrBuilder {
    public SchemaDefaultsBuilder() {
        super(SchemaDefaults.DEFAULT_INSTANCE);
    }
}
