/*
 * Message type with label, name and value strings and an items list that starts as the empty
 * IntArrayList. A frozen default instance is registered when the class loads. setName writes the
 * name and marks it present, and dynamicMethod answers the message runtime's requests.
 */
package app.core;

public final class SettingsMessage11 extends GeneratedMessage2 implements MessageMarker {
    public static final SettingsMessage11 DEFAULT_INSTANCE;
    public static final ProtoMarker DEFAULT_PARSER = new EmptyImpl();
    public int bitField;
    public String label = "";
    public String name = "";
    public MarkerInterface11 items = IntArrayList.EMPTY;
    public String value = "";

    static {
        SettingsMessage11 wrapper = new SettingsMessage11();
        DEFAULT_INSTANCE = wrapper;
        wrapper.makeImmutable();
        GeneratedMessage2.defaultInstanceMap.put(SettingsMessage11.class, wrapper);
    }

    public static void setName(SettingsMessage11 wrapper, String value) {
        // getClass is called only so that a null value fails with NullPointerException before the
        // message is changed.
        value.getClass();
        // Bit 0 of bitField records that name has been set.
        wrapper.bitField |= 1;
        wrapper.name = value;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        // The selector is shifted down by one: 3 builds the schema info from the default instance,
        // 5 returns a builder created with a null argument, and values outside 1 to 6 give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", StatusFilter.INSTANCE, "", "", ""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new SettingsMessage11();
            case 4:
                return new SettingsMessage11Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
