/*
 * Wraps a Java class. Two instances are equal exactly when they wrap the same Class object, and
 * hashCode follows the class, so instances work as map keys.
 */
package app.core;

/** The Kotlin view of a Java class: its tag is the class's simple name. */
public final class AppConfig implements TypedHandle {
    public final Class<?> jClass;

    public AppConfig(Class<?> jClass) {
        this.jClass = jClass;
    }

    public String getTag() {
        // Empty for anonymous classes, as getSimpleName gives.
        return jClass.getSimpleName();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AppConfig && ((AppConfig) other).jClass == jClass;
    }

    @Override
    public int hashCode() {
        return jClass.hashCode();
    }

    @Override
    public String toString() {
        return jClass.toString() + " (Kotlin reflection is not available)";
    }
}
