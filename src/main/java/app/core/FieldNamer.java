/*
 * Maps a reflective Field to the name used for it.
 */
package app.core;

import java.lang.reflect.Field;

public interface FieldNamer {
    String nameOf(Field field);
}
