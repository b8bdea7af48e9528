package app.core;

/**
 * Holds a single enabled flag that callers set and read.
 */
public final class ScanState implements Stoppable
{
   //region Fields
   public boolean enabled;
   //endregion
}
