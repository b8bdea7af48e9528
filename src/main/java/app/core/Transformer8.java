/*
 * Single-method function type that maps one object to another and may throw any exception.
 */
package app.core;

public interface Transformer8 {
    Object process(Object obj) throws Exception;
}
