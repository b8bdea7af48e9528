/*
 * Defines a message type with string, flag, numeric and list fields. It has one immutable default
 * instance, built in the static initializer and registered in GeneratedMessage2.defaultInstanceMap
 * under this class. dynamicMethod answers requests by operation number, handing back a schema, a
 * new instance, a DefaultConfigHolder or that default instance.
 */
package app.core;

public final class ConfigMessage9 extends GeneratedMessage2 implements MessageLiteOrBuilder {
    public static final ConfigMessage9 DEFAULT_INSTANCE;
    public String name_ = "";
    public String label_ = "";
    public String host_;
    public String path_;
    public boolean logEnabled_;
    public int level_;
    public boolean debugEnabled_;
    public boolean testMode_;
    public boolean enabled_;
    public double ratio_;
    public TrackedList syntax_;
    public int retryCount_;
    public int timeoutMillis_;
    public TrackedList defaultSyntax_;
    public boolean verbose_;

    static {
        DEFAULT_INSTANCE = new ConfigMessage9();
        DEFAULT_INSTANCE.makeImmutable();
        GeneratedMessage2.defaultInstanceMap.put(ConfigMessage9.class, DEFAULT_INSTANCE);
    }

    public ConfigMessage9() {
        this.syntax_ = TrackedListImpl.EMPTY;
        this.host_ = "";
        this.path_ = "";
        this.defaultSyntax_ = TrackedListImpl.EMPTY;
        // level_ defaults to 4. Both lists start as the shared TrackedListImpl.EMPTY and all
        // strings start empty.
        this.level_ = 4;
    }

    @Override
    public final Object dynamicMethod(int method, Object obj, Object obj2) {
        // The argument is shifted down by one: 1 gives byte 1, 3 the schema info, 4 a new message,
        // 5 a DefaultConfigHolder and 6 the default instance. Any other value, 2 included, gives
        // null.
        int op = method - 1;
        if (op == 0) {
            return (byte) 1;
        }
        if (op != 2) {
            if (op == 3) {
                return new ConfigMessage9();
            }
            if (op == 4) {
                return new DefaultConfigHolder();
            }
            if (op != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        Object[] objects = {"", "", "", CodeChecker.INSTANCE, "", "", "", "", "", "", TextMessage.class, "", "", ValidCodeChecker.INSTANCE, "", "", "", ""};
        ConfigMessage9 defaultInstance = DEFAULT_INSTANCE;
        return new MessageSchemaInfo(defaultInstance, "", objects);
    }
}
