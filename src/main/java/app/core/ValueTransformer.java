/*
 * Abstract base with one untyped mapping method; callers cast the result.
 */
package app.core;

/** Maps one value to another; subclasses give the mapping. */
public abstract class ValueTransformer {
    public abstract Object transform(Object input);
}
