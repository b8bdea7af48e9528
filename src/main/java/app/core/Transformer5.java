/*
 * Interface with a single transform step that may throw TransformException.
 */
package app.core;

public interface Transformer5 {
    TransformResult transform(TransformInput input) throws TransformException;
}
