/*
 * Optional-style holder: wrapNullable turns null into the shared absent instance and any other
 * object into a present wrapper; subclasses supply default lookup and mapping.
 */
package app.core;

import java.io.Serializable;

import javax.annotation.CheckForNull;

public abstract class NullableValue2 implements Serializable {
  public static NullableValue2 wrapNullable(@CheckForNull Object nullable) {
    return nullable == null ? AbsentOptional.ABSENT : new PresentOptional(nullable);
  }

  public abstract Object getOrElse(Object defaultValue);

  public abstract NullableValue2 transform(Function function);
}
