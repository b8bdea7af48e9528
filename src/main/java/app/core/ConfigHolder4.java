/*
 * Accepts a preferences provider but neither stores nor uses it.
 */
package app.core;

public final class ConfigHolder4 {
    public ConfigHolder4(SharedPreferencesProvider sharedPreferencesProvider) {
    }
}
