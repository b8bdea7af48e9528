/*
 * Identifies a package-level class by its Class alone: equals and hashCode use only jClass, so two
 * references to the same class with different module names are equal.
 */
package app.core;

/** The package (file facade) class a native reference belongs to; equal when the class is. */
public final class PackageRef implements NativeMarker {
    public final Class jClass;
    public final String moduleName;

    public PackageRef(Class jClass, String moduleName) {
        this.jClass = jClass;
        this.moduleName = moduleName;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackageRef && jClass.equals(((PackageRef) other).jClass);
    }

    @Override
    public int hashCode() {
        return jClass.hashCode();
    }

    @Override
    public String toString() {
        // The text is the class name followed by a fixed notice.
        return jClass.toString() + " (Kotlin reflection is not available)";
    }
}
