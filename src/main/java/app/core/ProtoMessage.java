/*
 * Message type with three int fields, whose default instance is made immutable and registered once
 * in a static block. dynamicMethod dispatches on methodToInvoke: 1 yields byte 1, 3 the schema
 * info, 4 a new message, 5 a builder and 6 the default instance; any other value yields null.
 */
package app.core;

public final class ProtoMessage extends GeneratedMessage2 implements MessageMarker {
   public static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
   public int valueA;
   public int valueB;
   public int valueC;

   static {
      DEFAULT_INSTANCE.makeImmutable();
      GeneratedMessage2.defaultInstances.put(ProtoMessage.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
      switch(methodToInvoke - 1) {
      case 0:
         return Byte.valueOf((byte)1);
      case 1:
         return null;
      case 2:
         Object[] objectsToPack = new Object[]{"", "", ""};
         return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objectsToPack);
      case 3:
         return new ProtoMessage();
      case 4:
         return new ProtoMessageBuilder();
      case 5:
         return DEFAULT_INSTANCE;
      default:
         return null;
      }
   }
}
