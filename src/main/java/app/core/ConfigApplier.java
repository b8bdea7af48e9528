/*
 * Writes one configuration into a ListBuilder3 in three steps. It sets the source on a copy of the
 * builder's layout value, sets name and type on the current body (or on the default body when none
 * is set), and then sets the label. Each nested message is edited through its own builder,
 * finished with buildPartial and stored back with its flag bit, so fields the code doesn't touch
 * keep their values.
 */
package app.core;

public final class ConfigApplier implements ConfigAction {
    public final ConfigSource source;

    public final String name;

    public final AssetConfigLoader.ConfigType type;

    public final String label;

    @Override
    public final void apply(ListBuilder3 builder) {
        ConfigSource configSource = this.source;
        String str = this.name;
        AssetConfigLoader.ConfigType configType = this.type;
        String str2 = this.label;
        // The layout builder starts from the existing value, so the stored layout changes only in
        // its source.
        ItemBuilder33 itemBuilder33 = (ItemBuilder33) builder.getValueOrDefault().toBuilder();
        // copyOnWrite comes before every write to a builder's instance, here and below, so each
        // edit lands in the builder's own copy and not in a message that may be shared.
        itemBuilder33.copyOnWrite();
        LayoutMessage.setSource((LayoutMessage) itemBuilder33.instance, configSource);
        builder.copyOnWrite();
        ConfigMessage10 configMessage10 = (ConfigMessage10) builder.instance;
        LayoutMessage layoutConfig = (LayoutMessage) itemBuilder33.buildPartial();
        // getClass() serves as a null check: it throws NullPointerException before a null layout
        // could be stored.
        layoutConfig.getClass();
        configMessage10.layout = layoutConfig;
        // Bit 256 is raised together with the layout field, and bit 32 together with body further
        // down, so each stored field gets its flag.
        configMessage10.bitField |= 256;

        // Body is read after the layout write. A null body starts from
        // BodyMessage.DEFAULT_INSTANCE; otherwise its other fields carry over and only name and
        // type change.
        ConfigMessage10 configMessage102 = (ConfigMessage10) builder.instance;
        GeneratedMessage2 body = configMessage102.body;
        if (body == null) {
            body = BodyMessage.DEFAULT_INSTANCE;
        }
        ItemBuilder itemBuilder = (ItemBuilder) body.toBuilder();
        itemBuilder.copyOnWrite();
        BodyMessage configItem = (BodyMessage) itemBuilder.instance;
        configItem.bitField0_ |= 1;
        configItem.name_ = str;
        itemBuilder.copyOnWrite();
        BodyMessage.setType((BodyMessage) itemBuilder.instance, configType);

        builder.copyOnWrite();
        BodyMessage configItem2 = (BodyMessage) itemBuilder.buildPartial();
        configItem2.getClass();
        ConfigMessage10 configMessage103 = (ConfigMessage10) builder.instance;
        configMessage103.body = configItem2;
        configMessage103.bitField |= 32;
        builder.copyOnWrite();
        ConfigMessage10.setLabel((ConfigMessage10) builder.instance, str2);
    }

    public ConfigApplier(ConfigSource configSource, String str, AssetConfigLoader.ConfigType configType, String str2) {
        this.source = configSource;
        this.name = str;
        this.type = configType;
        this.label = str2;
    }
}
