package app.core;

public final class DefaultInstanceHolder {
   /**
    * Single shared instance, created when this holder class is first loaded.
    */
   public static final DefaultInstance instance = new DefaultInstance();
}
