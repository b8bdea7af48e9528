/*
 * Abstract AutoValue-annotated class that declares no properties.
 */
package app.core;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ValueHolder7 {
}
