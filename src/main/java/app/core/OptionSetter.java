/*
 * ConfigAction that builds an OptionMessage from a stored enabled flag and level. It then sets
 * that message as the option on the ConfigMessage held by the given list builder.
 */
package app.core;

public final class OptionSetter implements ConfigAction {
    public final boolean enabled;
    public final int level;

    public OptionSetter(boolean enabled, int level) {
        this.enabled = enabled;
        this.level = level;
    }

    @Override
    public final void apply(ListBuilder3 listBuilder) {
        boolean enabled = this.enabled;
        int level = this.level;
        int marker = OptionActions.initMarker;
        OptionMessageBuilder builder = (OptionMessageBuilder) OptionMessage.DEFAULT_INSTANCE.newBuilder();
        // The enabled field and its presence bit 1 are written only when the value differs from
        // the fresh builder's. The level field and presence bit 2 are always written, even when
        // equal.
        if (((OptionMessage) builder.instance).enabled != enabled) {
            // copyOnWrite runs before each mutation, so the builder writes to its own instance
            // rather than one it shares.
            builder.copyOnWrite();
            OptionMessage message = (OptionMessage) builder.instance;
            message.bitField0 |= 1;
            message.enabled = enabled;
        }
        builder.copyOnWrite();
        OptionMessage message = (OptionMessage) builder.instance;
        message.bitField0 |= 2;
        message.level = level;
        OptionMessage option = (OptionMessage) builder.build();
        listBuilder.copyOnWrite();
        ConfigMessage.setOption((ConfigMessage) listBuilder.instance, option);
    }
}
