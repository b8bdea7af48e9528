package app.core;

/**
 * ClientListener whose get returns the holder's trySet, read at each call rather than captured
 * once.
 */
public final class ValueSource2 implements ClientListener {
   public final SettingsHolder4 holder;

   public ValueSource2(SettingsHolder4 holder) {
      this.holder = holder;
   }

   @Override
   public final Object get() {
      return this.holder.trySet;
   }
}
