/*
 * Abstract mapping from any input object to an Output6.
 */
package app.core;

public abstract class Transformer6 {
    public abstract Output6 transform(Object input);
}
