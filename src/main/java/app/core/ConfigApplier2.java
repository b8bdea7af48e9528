/*
 * Rebuilds the update's layout entry with a settings message carrying the name taken from the
 * request details, then stores that entry back in the update. Every edit goes through a builder:
 * copyOnWrite is called before writing to a builder's instance, and built results are set outward,
 * settings into entry, then entry into update.
 */
package app.core;

/** Copies the configured name into the settings of the entry held by the update. */
public final class ConfigApplier2 implements ConfigAction {

  public final AdRequest2 configStore;

  public ConfigApplier2(AdRequest2 configStore) {
    this.configStore = configStore;
  }

  @Override
  public final void apply(ListBuilder3 configUpdate) {
    AdRequest2 configStore = this.configStore;
    BaseBuilder2 entryBuilder = (ItemBuilder33) configUpdate.getValueOrDefault().toBuilder();
    GeneratedMessage2 settingsMessage = configUpdate.getValueOrDefault().settings;
    // A missing settings message starts from the default instance, so the name lands in empty
    // settings instead of failing.
    BaseBuilder2 settings =
        (MessageBuilder)
            (settingsMessage == null ? SettingsMessage7.DEFAULT_INSTANCE : settingsMessage)
                .toBuilder();
    String name = configStore.config.details.name;
    settings.copyOnWrite();
    SettingsMessage7.setNameInternal((SettingsMessage7) settings.instance, name);
    entryBuilder.copyOnWrite();
    LayoutMessage entry = (LayoutMessage) entryBuilder.instance;
    SettingsMessage7 builtSettings = (SettingsMessage7) settings.build();
    // getClass serves as a null check on the built value before it is stored.
    builtSettings.getClass();
    entry.settings = builtSettings;
    entry.bitField |= 8;
    // The update is edited only after both inner builders are built, so the entry it receives
    // already holds the new settings.
    configUpdate.copyOnWrite();
    ConfigMessage10 config = (ConfigMessage10) configUpdate.instance;
    LayoutMessage builtEntry = (LayoutMessage) entryBuilder.build();
    builtEntry.getClass();
    config.layout = builtEntry;
    config.bitField |= 0x100;
  }
}
