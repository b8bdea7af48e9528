/*
 * Generated message class for a settings record whose fields are public members. When the class
 * loads, one default instance is created, made immutable and registered in the shared
 * default-instance map. dynamicMethod dispatches on an operation code to report initialization
 * status, supply schema information, or create new messages, builders or the default.
 */
package app.core;

public final class SettingsMessage9 extends GeneratedMessage2 implements MessageMarker {
    public static final ListConverter listConverter = new SettingsMessage9Converter();
    public static final SettingsMessage9 defaultInstance = new SettingsMessage9();
    public int bitField0_;
    public int type_;
    public boolean active_;
    public int count_;
    public boolean enabled_;
    public boolean verbose_;
    public boolean secure_;
    public int status_;
    public int total_;
    public int limit_;
    public boolean trusted_;
    public boolean debug_;
    public long timestamp_;
    public boolean flag_;
    public String data_ = "";
    public TrackedList items_;
    public String label_;
    public TrackedList entries_;
    public MarkerInterface11 codes_;

    static {
        defaultInstance.makeImmutable();
        GeneratedMessage2.defaultInstanceMap.put(SettingsMessage9.class, defaultInstance);
    }

    /**
     * The three list fields start as shared empty lists and the label starts as an empty string.
     */
    public SettingsMessage9() {
        TrackedListImpl trackedList = (TrackedListImpl) (this.items_ = TrackedListImpl.EMPTY);
        this.label_ = "";
        this.entries_ = trackedList;
        this.codes_ = IntArrayList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Codes are shifted by one: 1 returns the byte 1, 3 the schema, 4 a new message, 5 a
        // builder and 6 the default instance. Code 2 and every other value fall through to null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", SettingsEnumVerifier.INSTANCE, "", "", "", "", SettingsModeVerifier.INSTANCE, "", "", "", "",
                        "", "", "", "", "", SettingsEntry.class, "", "", "", SettingsCodeVerifier.INSTANCE, ""};
                return new MessageSchemaInfo(defaultInstance, "", objects);
            case 3:
                return new SettingsMessage9();
            case 4:
                return new SettingsMessage9Builder();
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
