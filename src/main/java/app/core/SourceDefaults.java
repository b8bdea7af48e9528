/*
 * Exposes SharedSingleton.INSTANCE as the default SourceDefaults.
 */
package app.core;

public interface SourceDefaults {

  SourceDefaults DEFAULT = SharedSingleton.INSTANCE;
  
}
