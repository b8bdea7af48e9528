/*
 * Declares an empty abstract AutoValue base class with no properties.
 */
package app.core;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ValueBase2 {
}
