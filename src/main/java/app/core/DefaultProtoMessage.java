/*
 * Builder started from ConfigMessage8's shared default instance, adding no members of its own.
 */
package app.core;

public final class DefaultProtoMessage extends MessageBuilder implements HolderBuilderOps {
    public DefaultProtoMessage() {
        super(ConfigMessage8.DEFAULT_INSTANCE);
    }
}
