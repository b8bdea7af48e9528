/*
 * A message with one int field, ivSize, which is zero in every new instance. The default instance
 * is frozen and registered at class load, and dynamicMethod hands out instances, a SettingsBuilder
 * and schema data by number.
 */
package app.core;

/** The parameters of an AES-CTR key: the size of its IV in bytes. */
public final class ProtoSettings extends GeneratedMessage2 implements MessageLiteOrBuilder {
    public static final ProtoSettings defaultInstance = new ProtoSettings();
    public int ivSize;

    static {
        defaultInstance.makeImmutable();
        defaultInstances.put(ProtoSettings.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // There is no case 1, so method 2 falls to default and returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(defaultInstance, "", new Object[]{"ivSize"});
            case 3:
                return new ProtoSettings();
            case 4:
                return new ProtoRecordBuilder.SettingsBuilder();
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
