/*
 * A Schema adapter whose extension lookups read a registry map keyed by KeyProto and number, while
 * field info access always throws.
 */
package app.core;

public final class LookupAdapter extends Schema {
    @Override
    public final FieldInfo getFieldInfo(Object obj) {
        ExtendableMessage extendableMessage = (ExtendableMessage) obj;
        FieldInfo fieldInfo = extendableMessage.fieldInfo;
        // Unsupported here: always fails with a NullPointerException.
        throw null;
    }

    @Override
    public final Object lookupValue(ExtensionRegistry3 extensionRegistry3, KeyProto keyProto, int i) {
        // The key pairs the KeyProto with the number, so the same number under another KeyProto is
        // a different key.
        return (ExtensionEntry) extensionRegistry3.extensionsByKey.get(new ExtensionKey(keyProto, i));
    }
}
