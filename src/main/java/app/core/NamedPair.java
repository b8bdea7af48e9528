/*
 * Holds a name together with two Task3 values, all in final fields set once by the constructor.
 */
package app.core;

public final class NamedPair {

  public final String name;

  public final Task3 first;

  public final Task3 second;

  public NamedPair(String name,
                   Task3 first,
                   Task3 second) {
    this.name = name;
    this.first = first;
    this.second = second;
  }
}
