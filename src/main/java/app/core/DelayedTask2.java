/*
 * Captures a key, a value and an AdConfig callback so that the write to the manager's settings
 * store happens when run is called, not when the task is built. The manager's settings field is
 * read at run time.
 */
package app.core;

public final class DelayedTask2 implements Runnable {
   public final AdService4 manager;
   public final String key;
   public final String value;
   public final AdConfig callback;
   @Override
   public final void run() {
      this.manager.settings.store(this.key, this.value, this.callback);
   }
   public DelayedTask2(AdService4 manager, String key, String value, AdConfig callback) {
      this.manager = manager;
      this.key = key;
      this.value = value;
      this.callback = callback;
   }
}
