/*
 * Holds a reflected field and prints it using the field's own string form.
 */
package app.core;

import java.lang.reflect.Field;

public final class FieldWrapper {
  public final Field field;

  public FieldWrapper(Field field) {
    this.field = field;
  }

  @Override
  public String toString() {
    return field.toString();
  }
}
