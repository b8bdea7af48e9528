/*
 * Empty abstract class annotated for AutoValue that declares no properties or methods.
 */
package app.core;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class AutoValueBase2
{

}
