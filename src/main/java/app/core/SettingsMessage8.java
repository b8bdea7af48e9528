/*
 * Message holding key and value codec byte strings, a flags word and an EciesParams settings
 * field; both codecs start as ByteString3.EMPTY. At class load the default instance is made
 * immutable and then registered. dynamicMethod maps i = 1 to the byte 1, 3 to schema info, 4 to a
 * new message, 5 to a new builder and 6 to the default instance; other values give null.
 */
package app.core;

public final class SettingsMessage8 extends GeneratedMessage2 implements MessageMarker {
    public static final SettingsMessage8 DEFAULT_INSTANCE = new SettingsMessage8();
    public int flags_;
    public ByteString3 keyCodec_;
    public EciesParams settings_;
    public ByteString3 valueCodec_;

    public SettingsMessage8() {
        ByteString3 byteString3 = ByteString3.EMPTY;
        this.keyCodec_ = byteString3;
        this.valueCodec_ = byteString3;
    }

    public static void setSettings(SettingsMessage8 settingsMessage8, EciesParams settings) {
        // getClass() rejects null with NullPointerException, so settings_ stays null only until it
        // is first set.
        settings.getClass();
        settingsMessage8.settings_ = settings;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
        }
        if (i2 == 3) {
            return new SettingsMessage8();
        }
        if (i2 == 4) {
            return new SettingsMessageBuilder(null);
        }
        if (i2 != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }

    /** The same as getSettings. */
    public final EciesParams getParams() {
        return getSettings();
    }

    public final EciesParams getSettings() {
        EciesParams settings = this.settings_;
        // An unset settings_ reads as EciesParams.zzb instead of null.
        return settings == null ? EciesParams.zzb : settings;
    }

    static {
        DEFAULT_INSTANCE.makeImmutable();
        GeneratedMessage2.defaultInstances.put(SettingsMessage8.class, DEFAULT_INSTANCE);
    }
}
