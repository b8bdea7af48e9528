/*
 * Builder that starts from DefaultInstances5.DEFAULT_INSTANCE, whichever constructor is used.
 */
package app.core;

public final class NullSettings extends BaseBuilder2 implements MessageMarker {
   public NullSettings() {
      super(DefaultInstances5.DEFAULT_INSTANCE);
   }

   public NullSettings(EmptyHolder22 unused) {
      super(DefaultInstances5.DEFAULT_INSTANCE);
   }
}
