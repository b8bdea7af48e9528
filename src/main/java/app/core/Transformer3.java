/*
 * Single-method contract mapping a raw object to another object.
 */
package app.core;

public interface Transformer3 {
  Object apply(Object raw);
}
