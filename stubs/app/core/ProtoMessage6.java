/** Stand-in for the Mobile Ads SDK's signals message: the fields its signal tasks write, each with its presence bits. */
package app.core;

public final class ProtoMessage6 extends GeneratedMessage2 implements MessageMarker {
    public static final ProtoMessage6 DEFAULT_INSTANCE;

    // Presence bits, under the names the writers give them.
    public int presenceBits;
    public int presenceFlags;
    public int fieldFlags;
    public int fieldBits;
    public int flags;
    public int bitField;
    public int bitField0;
    public int bitField1;
    public int zzd;
    public int zzf;

    public String name = "";
    public String tag = "";
    public String message = "";
    public Object timing;
    public int mode;
    public int level;
    public int settingValue;
    public int resultCode;
    /** The outcome of the reflective check it records. */
    public int status;
    /** The config's content digest (hex SHA-256), its second presence word and its ad config. */
    public String hexDigest = "";
    public int moreFieldFlags;
    public AdConfigMessage adConfig;
    public long requestId;
    public long timeoutMillis;
    public long viewMetricPrimary;
    public long viewMetricSecondary;
    public int listResult;
    public long sequenceNumber;
    public long longField;
    public long reflectedValue;
    public long valueDelta;
    public long baseValue;
    public long firstTimestamp;
    public long secondTimestamp;
    public long lastTimestamp;
    public long zzq;
    public long zzaE;
    public long zzaF;
    public long zzak;
    public int zze;
    public long zzk;
    public long zzl;
    public long zzai;
    public int zzaw;
    public String stringValue = "";

    static {
        DEFAULT_INSTANCE = new ProtoMessage6();
        DEFAULT_INSTANCE.makeImmutable();
        GeneratedMessage2.defaultInstanceMap.put(ProtoMessage6.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Each static setter stores its value and ORs one bit into a presence word; tag, message, name
     * and stringValue share flags as 0x1, 0x2, 0x4 and 0x8.
     */
    public static void attachTiming(ProtoMessage6 message, Object timing) {
        message.timing = timing;
        message.bitField0 |= 0x1;
    }

    public static void setName(ProtoMessage6 message, String name) {
        message.name = name;
        message.flags |= 0x4;
    }

    /** The app set id signal (AppIdFetcher's field, encoded). */
    public String appSetId = "";

    /**
     * appSetId marks bitField1 and timing marks bitField0, apart from the flags word.
     */
    public static void setAppSetId(ProtoMessage6 message, String id) {
        message.appSetId = id;
        message.bitField1 |= 0x1;
    }

    public static void setStringValue(ProtoMessage6 message, String value) {
        message.stringValue = value;
        message.flags |= 0x8;
    }

    public static void setTagInternal(ProtoMessage6 message, String tag) {
        message.tag = tag;
        message.flags |= 0x1;
    }

    public static void setMessageInternal(ProtoMessage6 message, String text) {
        message.message = text;
        message.flags |= 0x2;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ProtoMessage6();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /** Builds a ProtoMessage6. */
    public static final class Builder extends BaseBuilder2<ProtoMessage6, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * Unlike the static setters, this sets no presence bit.
         */
        public Builder setTimeoutMillis(long value) {
            copyOnWrite();
            instance.timeoutMillis = value;
            return this;
        }
    }
}
