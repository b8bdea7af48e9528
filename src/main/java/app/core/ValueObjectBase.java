/*
 * Declares an empty abstract AutoValue type with no properties.
 */
package app.core;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ValueObjectBase {}
