package app.core;

/**
 * Holds a single flag that callers set and read: set once the source it stands for has been
 * stopped (disposed), so stopping it again does nothing.
 */
public final class ScanState implements Stoppable
{
   //region Fields
   public boolean enabled;
   //endregion

   @Override
   public void stop() {
      enabled = true;
   }
}
