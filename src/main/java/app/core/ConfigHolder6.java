/*
 * Holds one result holder, set once at construction.
 */
package app.core;

public final class ConfigHolder6 {
    public final ResultHolder2 config;

    public ConfigHolder6(ResultHolder2 resultHolder) {
        this.config = resultHolder;
    }
}
