/*
 * Builder for the default options message; both constructors start from the shared
 * DEFAULT_INSTANCE, so every new builder begins with default values.
 */
package app.core;

public final class DefaultOptionsBuilder
        extends MessageBuilder
        implements HolderBuilderOps {
    public DefaultOptionsBuilder() {
        super(DefaultOptions.DEFAULT_INSTANCE);
    }

    public DefaultOptionsBuilder(
            OptionsSource optionsSource) {
        super(DefaultOptions.DEFAULT_INSTANCE);
    }
}
