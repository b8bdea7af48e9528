/*
 * Message type with no fields beyond a bit field and unknown-field storage; one immutable default
 * instance is built and registered at class load.
 */
package app.core;

public final class ProtoMessage5 extends GeneratedMessage2 implements MessageMarker {
        public static final ProtoMessage5 DEFAULT_INSTANCE;
        public int bitField0;
        public byte memoizedIsInitialized = 2;
        public ByteString3 defaultUnknownFields;
        public ByteString3 unknownFields;

        static {
            ProtoMessage5 instance = new ProtoMessage5();
            DEFAULT_INSTANCE = instance;
            instance.makeImmutable();
            // Registration keyed by class lets generic code look up this default instance.
            GeneratedMessage2.defaultInstances.put(ProtoMessage5.class, instance);
        }

        public ProtoMessage5() {
            ByteString3 byteString3 = ByteString3.EMPTY;
            this.defaultUnknownFields = byteString3;
            this.unknownFields = byteString3;
        }

        @Override
        public final Object dynamicMethod(int i, Object obj, Object obj2) {
            // Dispatches on i minus one: 0 returns the memoized byte, 2 schema info built around
            // DEFAULT_INSTANCE, 3 a new message, 4 a new builder, 5 the default instance.
            int i2 = i - 1;
            if (i2 == 0) {
                return this.memoizedIsInitialized;
            }
            if (i2 == 2) {
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            }
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        // Any other code, including i equal to 2, stores 0 when obj is null and 1
                        // otherwise, then returns null.
                        this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new ProtoMessage5Builder(null);
            }
            return new ProtoMessage5();
        }
}
