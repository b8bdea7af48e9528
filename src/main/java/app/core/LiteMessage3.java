/*
 * Defines a message type with one immutable default instance, which is created and registered in a
 * shared map when the class loads. dynamicMethod takes an operation code and returns a marker
 * byte, schema info, a fresh instance, a builder or that default instance.
 */
package app.core;

public final class LiteMessage3 extends GeneratedMessage2 implements MessageMarker {
        public static final LiteMessage3 defaultInstance_;
        public int bitField0_;
        public int bitField1_;
        public int count_;
        /**
         * Both limits start at 1000 for every instance, including the default one.
         */
        public int maxCount_ = 1000;
        public int maxSize_ = 1000;
        public int tagA_;
        public int tagB_;
        public int tagC_;
        public int tagD_;
        public int tagE_;
        public int tagF_;
        public ExtraData extraData_;

        static {
            LiteMessage3 defaultInstance = new LiteMessage3();
            defaultInstance_ = defaultInstance;
            // The default is made immutable before it is registered in the shared map, so lookups
            // through the map see the frozen object.
            defaultInstance.makeImmutable();
            defaultInstances.put(LiteMessage3.class, defaultInstance_);
        }

        @Override
        public final Object dynamicMethod(int method, Object arg, Object arg2) {
            // The code is shifted down by one: an argument of 1 returns byte 1, 3 returns schema
            // info, 4 a new instance, 5 a builder and 6 the default; 2 and any other code fall
            // through to null.
            switch (method - 1) {
                case 0:
                    return Byte.valueOf((byte) 1);
                case 2: {
                    Object[] objects = new Object[14];
                    objects[0] = "";
                    objects[1] = "";
                    objects[2] = FieldType.INSTANCE;
                    objects[3] = "";
                    objects[4] = FieldType.INSTANCE;
                    objects[5] = "";
                    objects[6] = "";
                    objects[7] = "";
                    objects[8] = "";
                    objects[9] = "";
                    objects[10] = "";
                    objects[11] = "";
                    objects[12] = "";
                    objects[13] = "";
                    return new MessageSchemaInfo(defaultInstance_, "", objects);
                }
                case 3:
                    return new LiteMessage3();
                case 4:
                    return new DebugSignalsBuilder();
                case 5:
                    return defaultInstance_;
            }
            return null;
        }
    }
