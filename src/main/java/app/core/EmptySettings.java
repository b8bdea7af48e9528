/*
 * Builder that starts from DefaultInstances6.DEFAULT_INSTANCE, whichever constructor is used.
 */
package app.core;

public final class EmptySettings extends BaseBuilder2 implements MessageMarker {
   public EmptySettings() {
      super(DefaultInstances6.DEFAULT_INSTANCE);
   }

   public EmptySettings(Config5 unused) {
      super(DefaultInstances6.DEFAULT_INSTANCE);
   }
}
