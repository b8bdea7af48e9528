/*
 * Message builder that starts from the ConfigMessage2 default instance.
 */
package app.core;

public final class DefaultLiteBuilder extends MessageBuilder implements HolderBuilderOps {
    public DefaultLiteBuilder() {
        super(ConfigMessage2.defaultInstance);
    }
}
