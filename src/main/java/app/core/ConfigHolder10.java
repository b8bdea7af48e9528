/*
 * Immutable value built from a Builder, reading the name from it once at construction.
 */
package app.core;

public final class ConfigHolder10 {
    public final String name;

    public ConfigHolder10(Builder builder) {
        this.name = builder.name;
    }

    public static class Builder {
        public String name;
    }
}
