/*
 * On success, casts the result to AdAsset and registers the stored callback under the stored key;
 * failures are not acted on.
 */
package app.core;

public final class ActionBinding implements ResultListener2 {
   public final String key;
   public final ResultCallback6 callback;

   public ActionBinding(String key, ResultCallback6 callback) {
      this.key = key;
      this.callback = callback;
   }

   @Override
   public final void onFailure(Throwable t){}

   @Override
   public final void onSuccess(Object o) {
      // A result of any other type fails this cast with a ClassCastException.
      AdAsset asset = (AdAsset)o;
      asset.registerCallback(this.key, this.callback);
   }
}
