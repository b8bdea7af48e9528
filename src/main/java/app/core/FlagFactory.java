/*
 * Creates a boolean ConfigValue under the given key, with false as its default.
 */
package app.core;

/** Makes the boolean flags that are declared by key alone: such a flag is off unless a flag reader turns it on. */
public final class FlagFactory {
    private FlagFactory() {
    }

    public static ConfigValue flag(String key) {
        return ConfigValue.ofBoolean(key, false);
    }
}
