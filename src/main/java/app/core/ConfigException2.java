/*
 * Unchecked exception that carries only a message string, with no cause.
 */
package app.core;

public final class ConfigException2 extends RuntimeException {
    public ConfigException2(String str) {
        super(str);
    }
}
