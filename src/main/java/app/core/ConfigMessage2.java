/*
 * Generated-style message with a shared default instance registered by class in a static block.
 * dynamicMethod hands out that default, new instances, builders and schema info by operation code.
 */
package app.core;

public final class ConfigMessage2 extends GeneratedMessage2 implements HolderBuilderOps {
    public static final ConfigMessage2 defaultInstance = new ConfigMessage2();
    public int bitField;
    public int enabled;
    public boolean hexValue;
    public String name = "";
    public String displayName = "";
    public String hexColorCode = "";

    public final int getEnabled() {
        int result = ModeConverter.convert(enabled);
        // A converted result of 0 is reported as 1, so this never returns 0; any other result
        // passes through unchanged.
        return result == 0 ? 1 : result;
    }

    // Dispatches the generated-message operations by their code.
    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case 1:
                return (byte) 1;
            case 3: {
                Object[] objects = new Object[]{"", "", ModeVerifier.INSTANCE, "", "", "", ""};
                String info = "";
                return new MessageSchemaInfo(defaultInstance, info, objects);
            }
            case 4:
                return new ConfigMessage2();
            case 5:
                return new DefaultLiteBuilder();
            case 6:
                return defaultInstance;
        }
        // Codes other than 1, 3, 4, 5 and 6 yield null.
        return null;
    }

    static {
        GeneratedMessage2.defaultInstances.put(ConfigMessage2.class, defaultInstance);
    }
}
