package app.core;

/** Supplies a configuration object (a group of flags). */
public interface ConfigurationSupplier {
    Object getConfig();
}
