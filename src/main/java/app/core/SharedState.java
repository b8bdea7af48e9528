/*
 * Keeps one lazily made SharedState in a public static field, and as a Provider2 hands that
 * instance out from get.
 */
package app.core;

public final class SharedState implements Provider2 {
    public static SharedState instance;
    public float scale = 0.0f;
    public ListenerRegistry6 config;
    public ObserverRegistration state;

    /**
     * Neither argument is stored, so config and state stay null.
     */
    public SharedState(ConfigHolder config, EmptyHolder24 state) {}

    public SharedState() {}

    /** As a provider it gives the shared instance. */
    @Override
    public Object get() {
        return getInstance();
    }

    public static SharedState getInstance() {
        // Only a call made while instance is null builds one; later calls return that instance.
        if (instance == null) {
            EmptyHolder24 state = new EmptyHolder24();
            ConfigHolder config = new ConfigHolder();
            instance = new SharedState(config, state);
        }
        return instance;
    }
}
