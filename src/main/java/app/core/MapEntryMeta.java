/*
 * An immutable holder of a map field's key and value types and their default values. All four are
 * kept as untyped Objects and are only read after construction.
 */
package app.core;

/** What a map field's entries are: the field types and default values of the key and value. */
public final class MapEntryMeta {
    public final Object keyType;
    public final Object defaultKey;
    public final Object valueType;
    public final Object defaultValue;

    public MapEntryMeta(Object keyType, Object defaultKey, Object valueType, Object defaultValue) {
        this.keyType = keyType;
        this.defaultKey = defaultKey;
        this.valueType = valueType;
        this.defaultValue = defaultValue;
    }
}
