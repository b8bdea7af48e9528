/*
 * AutoValue-annotated abstract value type with an empty nested AutoValue builder.
 */
package app.core;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Options {

    @AutoValue.Builder
    public abstract static class Builder {

    }
}
