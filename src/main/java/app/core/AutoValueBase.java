/*
 * Empty abstract base class carrying the AutoValue annotation, with no properties.
 */
package app.core;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class AutoValueBase {
}
