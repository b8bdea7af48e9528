/*
 * A message type holding a bit field and text, answering framework operations through the integer
 * codes of dynamicMethod. Static setup freezes the shared default instance and registers it by
 * class in the parent's map.
 */
package app.core;

public final class TextMessage extends GeneratedMessage2 implements MessageLiteOrBuilder {
    public static final TextMessage DEFAULT_INSTANCE = new TextMessage();
    public int bitField;
    public String text = "";

    static {
        DEFAULT_INSTANCE.makeImmutable();
        GeneratedMessage2.defaultInstanceMap.put(TextMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Codes shift down by one: method 1 returns byte 1, while method 2 and any unlisted code
        // return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", ""};
                TextMessage defaultInstance = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(defaultInstance, "", objArr);
            case 3:
                return new TextMessage();
            case 4:
                return new TextMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
