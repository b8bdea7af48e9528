/*
 * Holds one SharedInstanceProvider, created when the class loads; getInstance returns it every
 * time.
 */
package app.core;

public final class SharedInstanceHolder3 {
    public static final SharedInstanceProvider instance = new SharedInstanceProvider();

    public static SharedInstanceProvider getInstance() {
        return instance;
    }
}
