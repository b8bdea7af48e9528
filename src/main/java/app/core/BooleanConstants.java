/*
 * Holds a shared boxed false, the same object as Boolean.FALSE.
 */
package app.core;

public final class BooleanConstants {

  public static final Boolean FALSE = Boolean.FALSE;
}
