/*
 * Groups three empty AutoValue types nested in an abstract AutoValue class; none of them declares
 * properties.
 */
package app.core;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ValueTypes {
  @AutoValue
  public abstract static class ChoiceFirst {}

  @AutoValue
  public abstract static class ChoiceSecond {}

  @AutoValue
  public abstract static class ChoiceThird {}
}
