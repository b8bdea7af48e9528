/*
 * Abstract lookup for a message's extension data; subclasses supply both the field info and the
 * per-number extension lookup.
 */
package app.core;

/** How a message's extension fields are found: their field info, and an extension looked up by message and number. */
public abstract class Schema {
    public abstract FieldInfo getFieldInfo(Object message);

    public abstract Object lookupValue(ExtensionRegistry3 registry, KeyProto defaultInstance, int fieldNumber);
}
