package app.core;

/** Stand-in for a Firebase Analytics component of the measurement service (the upload component). */
public final class ServiceComponent {
    /** Throws when the component the upload needs was not created. */
    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Upload component not created");
        }
    }
}
