/*
 * Defines a constructor taking a version string and two og6 arguments; the class holds no fields.
 */
package app.core;

public final class ConfigEntry {

    public ConfigEntry(String configVersion, og6 flagIds, og6 values) {
    }

}
