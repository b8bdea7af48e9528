/*
 * Abstract holder for two Class values fixed at construction.
 */
package app.core;

public abstract class TypePair {
  public final Class firstType;
  public final Class secondType;

  public TypePair(Class first, Class second) {
    this.firstType = first;
    this.secondType = second;
  }
}
