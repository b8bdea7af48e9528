/*
 * Message type with a version, a nested config and extra bytes. It has one immutable default
 * instance, which is created and registered by class when the class loads. dynamicMethod answers
 * generic message operations through numeric codes.
 */
package app.core;

public final class Settings3 extends GeneratedMessage2 implements MessageMarker {
   public static final Settings3 DEFAULT_INSTANCE;
   public int version;
   public SettingsMessage8 config;
   /**
    * Starts as ByteString3.EMPTY rather than null.
    */
   public ByteString3 extras = ByteString3.EMPTY;

   static {
      Settings3 instance = new Settings3();
      DEFAULT_INSTANCE = instance;
      instance.makeImmutable();
      // Registration lets lookups by class find this default instance.
      GeneratedMessage2.defaultInstances.put(Settings3.class, instance);
   }

   public Settings3() {
   }

   public static void setConfig(Settings3 message, SettingsMessage8 config) {
      // Fails on a null config.
      config.getClass();
      message.config = config;
   }

   @Override
   public final Object dynamicMethod(int method, Object arg0, Object arg1) {
      // Codes are shifted down by one: 1 returns byte 1, 3 returns schema info, 4 a new instance,
      // 5 a new DefaultSessionHandler, and 6 the default instance; 2 and any other code return
      // null.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
      default:
         return null;
      case 2:
         Object[] objects = new Object[]{"", "", ""};
         Settings3 instance = DEFAULT_INSTANCE;
         return new MessageSchemaInfo(instance, "", objects);
      case 3:
         return new Settings3();
      case 4:
         return new DefaultSessionHandler(null);
      case 5:
         return DEFAULT_INSTANCE;
      }
   }
}
