/*
 * Holds two builders, each seeded with its message's shared default instance; ProtoSettings hands
 * out the nested SettingsBuilder from its dynamicMethod.
 */
package app.core;

/** Builds an AES-CTR key record (ProtoMessageRecord). */
public final class ProtoRecordBuilder extends BaseBuilder2<ProtoMessageRecord, ProtoRecordBuilder> {
    public ProtoRecordBuilder() {
        super(ProtoMessageRecord.defaultInstance);
    }

    /** Builds the key's parameters (ProtoSettings). */
    public static final class SettingsBuilder extends BaseBuilder2<ProtoSettings, SettingsBuilder> {
        public SettingsBuilder() {
            super(ProtoSettings.defaultInstance);
        }
    }
}
