/*
 * One shared instance of a class with no state or behavior.
 */
package app.core;

public final class Sentinels {
  public static final Sentinels instance = new Sentinels();
}
