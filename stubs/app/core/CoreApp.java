package app.core;

/**
 * Stand-in for the Firebase app instance (Firebase internals). No default app is set up in this
 * build, so getInstance() fails the way the SDK does before initialisation.
 */
public final class CoreApp {
    public final Components components = new Components();

    public static CoreApp getInstance() {
        // Always throws, even once setup has run, unlike FirebaseApp.getInstance, which returns
        // the default app after initializeApp.
        throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
    }

    public void ensureInitialized() {
    }

    /** The app's component registry; it holds no components. */
    public static final class Components {
        public <T> T get(Class<T> type) {
            return null;
        }
    }
}
