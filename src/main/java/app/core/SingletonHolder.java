/*
 * Holds one public static SingletonHolder slot, which stays null until something assigns it.
 */
package app.core;

public class SingletonHolder {
  public static SingletonHolder instance;
}
