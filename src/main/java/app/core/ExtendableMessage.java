/*
 * Adds a fieldInfo slot, null until it is assigned, to the generated message base.
 */
package app.core;

/** A message that can carry extension fields besides its own; fieldInfo holds them. */
public abstract class ExtendableMessage extends GeneratedMessage2 {
    public FieldInfo fieldInfo;
}
