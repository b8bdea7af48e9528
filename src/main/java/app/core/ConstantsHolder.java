/*
 * Holds one shared SharedObject instance, created when the class is first loaded.
 */
package app.core;

public final class ConstantsHolder {
    public static final SharedObject SHARED = new SharedObject();
}
