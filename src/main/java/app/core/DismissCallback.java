package app.core;

public final class DismissCallback implements Dispatchable2, Runnable {
   public final AdAsset owner;

   public DismissCallback(AdAsset owner) {
      this.owner = owner;
   }

   /**
    * Does nothing when the owner has no attach handler.
    */
   @Override
   public final void dispatch() {
      AdAsset owner = this.owner;
      if (owner.getAttachHandler() != null) {
         ((AttachHandler)owner.getAttachHandler()).detach();
      }

   }

   /** Run as a listener of the content's future: the same detach. */
   @Override
   public final void run() {
      dispatch();
   }
}
