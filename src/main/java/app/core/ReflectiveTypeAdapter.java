/*
 * Groups reflection helpers for field-by-field JSON binding: makeAccessible opens a member before
 * it is read or written, and BoundField ties a field to its JSON name with a flag for each
 * direction.
 */
package app.core;

import java.io.IOException;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;

/** Reads and writes objects field by field through reflection. */
public class ReflectiveTypeAdapter {

    /** Makes a field or getter usable on the object when Java access rules would refuse it. */
    @SuppressWarnings("deprecation")
    public static void makeAccessible(Object object, AccessibleObject member) {
        // Checking first skips setAccessible when access is already granted.
        if (!member.isAccessible()) {
            member.setAccessible(true);
        }
    }

    /** One field of the object, under its JSON name, and whether it is written and read. */
    public abstract static class BoundField {
        public final String name;
        public final Field field;
        public final boolean serialized;
        public final boolean deserialized;

        public BoundField(String name, Field field, boolean serialized, boolean deserialized) {
            this.name = name;
            this.field = field;
            this.serialized = serialized;
            this.deserialized = deserialized;
        }

        /**
         * Subclasses write this field's value taken from value; reflective access can throw
         * IllegalAccessException.
         */
        public abstract void write(JsonWriter2 writer, Object value) throws IOException, IllegalAccessException;
    }
}
