/*
 * Empty abstract base annotated with @AutoValue; it declares no properties or methods.
 */
package app.core;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ValueBase {
}
