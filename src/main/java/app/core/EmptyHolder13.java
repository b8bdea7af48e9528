/*
 * Memberless final class exposing one shared INSTANCE created at class load.
 */
package app.core;

public final class EmptyHolder13 {

  public static final EmptyHolder13 INSTANCE = new EmptyHolder13();
}
