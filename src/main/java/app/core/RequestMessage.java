/*
 * Generated message that holds request data as strings, nested messages, boolean flags and lists.
 * A shared immutable default instance is registered at class load. Static helpers set the SDK info
 * and append items. dynamicMethod answers the base class's operation requests by index.
 */
package app.core;

public final class RequestMessage extends GeneratedMessage2 implements MessageMarker {
    public static final RequestMessage DEFAULT_INSTANCE;
    public String appVersion_;
    public AppInfo appInfo_;
    public int bitField0_;
    public int bitField1_;
    public int bitField2_;
    public boolean isEnabled_;
    public TrackedList counters_;
    public ClientInfo clientInfo_;
    public TrackedList extras_;
    public SettingsMessage9 deviceInfo_;
    public String deviceId_;
    public EventBatch eventList_;
    public TrackedList flags_;
    public boolean hasDebug_;
    public boolean hasTracking_;
    public TrackedList items_;
    public TrackedList labels_;
    public String locale_;
    public AdSignalsMessage networkInfo_;
    public boolean isOptedIn_;
    public String packageName_;
    public String region_;
    public SdkInfo sdkInfo_;
    public String sdkVersion_;
    public String sessionId_;
    public ByteString3 status_;
    public TrackedList tags_;
    public TrackedList timers_;
    /**
     * Memoized initialization state: 2 until dynamicMethod stores 0 or 1.
     */
    public byte memoizedIsInitialized = 2;

    static {
        RequestMessage variantMethod = new RequestMessage();
        DEFAULT_INSTANCE = variantMethod;
        // The default instance is made immutable before it is registered under
        // RequestMessage.class in the shared defaultInstances map.
        variantMethod.makeImmutable();
        GeneratedMessage2.defaultInstances.put(RequestMessage.class, variantMethod);
    }

    public RequestMessage() {
        // Every list field starts as the same shared EMPTY list, which is why addItem copies
        // before adding.
        TrackedListImpl emptyProtobufList = TrackedListImpl.EMPTY;
        this.packageName_ = this.appVersion_ =
            this.sessionId_ = this.deviceId_ = this.locale_ = this.region_ = "";
        this.status_ = ByteString3.EMPTY;
        this.items_ = this.extras_ = this.tags_ = this.counters_ = this.timers_ = this.flags_ = this.labels_ = emptyProtobufList;
        this.sdkVersion_ = "";
    }

    public static void setSdkInfo(RequestMessage o, SdkInfo SdkInfo) {
        // getClass() throws NullPointerException on a null argument before any field changes; the
        // setter then sets bit 128 of bitField0_.
        SdkInfo.getClass();
        o.sdkInfo_ = SdkInfo;
        o.bitField0_ |= 128;
    }

    public static void addItem(RequestMessage o, ItemMessage ItemMessage) {
        ItemMessage.getClass();
        TrackedList TrackedList = o.items_;
        // A non-modifiable list, such as the shared EMPTY one, is first replaced by a mutable
        // copy, so the add goes to the copy and not to the shared list.
        if (!TrackedList.isModifiable()) {
            o.items_ = GeneratedMessage2.mutableCopy(TrackedList);
        }
        o.items_.add(ItemMessage);
    }

    // Dispatches the generated-message operations by their index.
    @Override
    public final Object dynamicMethod(int i, Object o, Object o2) {
        // Indexes are shifted by one. Index 1 returns the memoized state, 3 the schema info, 4 a
        // new message, 5 a new ListAppender and 6 the default instance. Any other index, such as
        // 2, stores 1 when o is non-null or 0 when it is null.
        switch (i - 1) {
            case 0:
                return (byte) this.memoizedIsInitialized;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE,
                    "",
                    new Object[]{"", "", "", "", "", ItemMessage.class, "", "", "", "", "", "",
                        IntValidator.INSTANCE, "", TypeVerifier.VERIFIER, "", "", "", "", "", ProtoData.class, "", "", "",
                        "", "", "", "", DefaultsFactory.class, "", "", "", "", ConfigMessage9.class}
                );
            case 3:
                return new RequestMessage();
            case 4:
                return new ListAppender(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedIsInitialized = o == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
