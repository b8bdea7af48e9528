package app.core;

/**
 * Holds a shared instance.
 */
public abstract class SharedInstance {
    /**
     * This static field is mutable and stays null until something assigns it.
     */
    public static SharedInstance instance;
}
