/*
 * Holds one shared PayloadFactory, created when the class loads.
 */
package app.core;

public final class DefaultInstances2 {

  public static final PayloadFactory instance = new PayloadFactory();
}
