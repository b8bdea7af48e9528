/*
 * Picks AndroidLogger or JavaLogger by VM name and tags either one with the class's simple name.
 */
package app.core;

/** Chooses a logger for the current VM. */
public abstract class PlatformLogger {

  public static PlatformLogger forClass(Class clazz) {
    String vm = System.getProperty("java.vm.name");

    if (vm.equalsIgnoreCase("Dalvik")) {
      return new AndroidLogger(clazz.getSimpleName());
    } else {
      return new JavaLogger(clazz.getSimpleName());
    }
  }

  public abstract void logMessage(String logMessage);
}
