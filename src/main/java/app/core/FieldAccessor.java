/*
 * Reads and writes a GeneratedMessage2's unknown-field set.
 */
package app.core;

public final class FieldAccessor extends FieldAccessorBase {
    @Override
    public final Object getField(Object object) {
        GeneratedMessage2 message = (GeneratedMessage2) object;
        UnknownFieldSet2 unknownFieldSet2 = message.unknownFields;
        // Compares by identity with the shared default; a fresh set replaces it and is stored
        // back, so later reads return that same mutable set and leave the default untouched.
        if (unknownFieldSet2 == UnknownFieldSet2.DEFAULT_INSTANCE) {
            unknownFieldSet2 = UnknownFieldSet2.newInstance();
            message.unknownFields = unknownFieldSet2;
        }
        return unknownFieldSet2;
    }

    @Override
    public final void setField(Object object, Object object2) {
        ((GeneratedMessage2) object).unknownFields = (UnknownFieldSet2) object2;
    }
}
