package app.core;

/**
 * Reports whether a flag is at its default and whether it is enabled.
 */
public interface ConfigFlags {
    boolean isDefault();
    boolean isEnabled();
}
