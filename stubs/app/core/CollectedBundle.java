// Stand-in for the analytics SDK's upload bundle message (what ConfigBuilder5 builds): the events
// and user properties of one upload with the app's and device's details, as fields with their
// presence bits. Nothing is uploaded here; the message only keeps its values.
package app.core;

public final class CollectedBundle extends GeneratedMessage2 implements MessageLiteOrBuilder {
    public static final CollectedBundle DEFAULT_INSTANCE;
    /** The number of the field reset() clears. */
    public static final int FIELD_NUMBER = 1;

    public int bitField0_;
    public int bitField1_;
    public int flag_;
    public String name_ = "";
    public String body_ = "";
    public String tag_ = "";
    public String label_ = "";
    public String secondaryLabel_ = "";
    public String platform_ = "";
    public String platformDetail_ = "";
    public String mode_ = "";
    public String owner_ = "";
    public String extra_ = "";
    public String author_ = "";
    public String description_ = "";
    public String title_ = "";
    public String scheme_ = "";
    public String host_ = "";
    public String path_ = "";
    public String prefix_ = "";
    public String source_ = "";
    public String method_ = "";
    public String origin_ = "";
    public String encoding_ = "";
    public String units_ = "";
    public String packageName_ = "";
    public String defaultValue_ = "";
    public int rank_;
    public int count_;
    public int level_;
    public int priority_;
    public int accuracy_;
    public int width_;
    public long startTime_;
    public long endTime_;
    public long createdAt_;
    public long window_;
    public long duration_;
    public long timeoutDefault_;
    public long size_;
    public long expiry_;
    public long timestamp_;
    public long timeoutMs_;
    public long maxAge_;
    public boolean strict_;
    public boolean visible_;
    public ConfigMessage3 handler_;
    public TrackedList entries_ = ArrayMessageList.EMPTY;
    public TrackedList rules_ = ArrayMessageList.EMPTY;
    public TrackedList fieldEntries = ArrayMessageList.EMPTY;
    public StreamReader2 items_;

    static {
        DEFAULT_INSTANCE = new CollectedBundle();
        DEFAULT_INSTANCE.makeImmutable();
        GeneratedMessage2.defaultInstanceMap.put(CollectedBundle.class, DEFAULT_INSTANCE);
    }

    private static void ensureEntries(CollectedBundle message) {
        if (!message.entries_.isModifiable()) {
            message.entries_ = GeneratedMessage2.mutableCopy(message.entries_);
        }
    }

    private static void ensureRules(CollectedBundle message) {
        if (!message.rules_.isModifiable()) {
            message.rules_ = GeneratedMessage2.mutableCopy(message.rules_);
        }
    }

    public static void addEntry(CollectedBundle message, EventMessage entry) {
        entry.getClass();
        ensureEntries(message);
        message.entries_.add(entry);
    }

    public static void insertRule(CollectedBundle message, int index, EventMessage entry) {
        entry.getClass();
        ensureEntries(message);
        message.entries_.set(index, entry);
    }

    public static void setRule(CollectedBundle message, int index, ConfigMessage3 rule) {
        rule.getClass();
        ensureRules(message);
        message.rules_.set(index, rule);
    }

    public static void setAllRules(CollectedBundle message, Iterable rules) {
        ensureRules(message);
        for (Object rule : rules) {
            message.rules_.add(rule);
        }
    }

    public static void setHandler(CollectedBundle message, ConfigMessage3 handler) {
        handler.getClass();
        message.handler_ = handler;
        message.bitField1_ |= 4;
    }

    public static void clearDefault(CollectedBundle message) {
        message.bitField0_ &= -3;
        message.defaultValue_ = DEFAULT_INSTANCE.defaultValue_;
    }

    public static void clearPackage(CollectedBundle message) {
        message.bitField0_ &= -5;
        message.packageName_ = DEFAULT_INSTANCE.packageName_;
    }

    public static void setCount(CollectedBundle message, int count) {
        message.bitField0_ |= 8;
        message.count_ = count;
    }

    public static void setLevel(CollectedBundle message, int level) {
        message.bitField0_ |= 32;
        message.level_ = level;
    }

    public static void setAuthor(CollectedBundle message, String value) {
        value.getClass();
        message.bitField0_ |= 64;
        message.author_ = value;
    }

    public static void setDescription(CollectedBundle message, String value) {
        value.getClass();
        message.bitField0_ |= 128;
        message.description_ = value;
    }

    public static void setTitle(CollectedBundle message, String value) {
        value.getClass();
        message.bitField0_ |= 256;
        message.title_ = value;
    }

    public static void setScheme(CollectedBundle message, String value) {
        value.getClass();
        message.bitField0_ |= 512;
        message.scheme_ = value;
    }

    public static void setHost(CollectedBundle message, String value) {
        value.getClass();
        message.bitField0_ |= 1024;
        message.host_ = value;
    }

    public static void setPath(CollectedBundle message, String value) {
        value.getClass();
        message.bitField0_ |= 2048;
        message.path_ = value;
    }

    public static void setPrefix(CollectedBundle message, String value) {
        value.getClass();
        message.bitField0_ |= 4096;
        message.prefix_ = value;
    }

    public static void setSource(CollectedBundle message, String value) {
        value.getClass();
        message.bitField0_ |= 8192;
        message.source_ = value;
    }

    public static void setMethod(CollectedBundle message, String value) {
        value.getClass();
        message.bitField0_ |= 16384;
        message.method_ = value;
    }

    public static void setOrigin(CollectedBundle message, String value) {
        value.getClass();
        message.bitField0_ |= 32768;
        message.origin_ = value;
    }

    public static void setEncoding(CollectedBundle message, String value) {
        value.getClass();
        message.bitField1_ |= 1;
        message.encoding_ = value;
    }

    public static void setUnits(CollectedBundle message, String value) {
        value.getClass();
        message.bitField1_ |= 8;
        message.units_ = value;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Only four requests are answered here: the initialized flag, a new message, a new builder
        // and the default instance. Requests for the message's field schema or for a parser fall
        // to the default branch and give null in this stub. Protobuf-lite's generated messages
        // return the field schema and a parser for those requests, so encoding or parsing this
        // message through the protobuf runtime has no schema to work from.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new CollectedBundle();
            case 4:
                return new ConfigBuilder5();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
