/*
 * A ViewRenderer with no content: every getter returns null or 0, and bind and recycle do nothing.
 * render only hands cancelAction, wrapped in a one-shot reference, to a RemoteCallTask2 run on the
 * given executor.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class DeferredAdView extends ViewRenderer {
   public final Executor executor;
   public final Runnable cancelAction;
   public final ResultListener3 listener;

   public DeferredAdView(AdServices services, ResultListener3 listener, Runnable cancelAction, Executor executor) {
      super(services);
      this.listener = listener;
      this.cancelAction = cancelAction;
      this.executor = executor;
   }

   // 取出并清空引用，仅执行一次
   public static void runOnce(AtomicReference reference) {
      // getAndSet is atomic, so when several threads race on one reference, exactly one receives
      // the Runnable and every other caller sees null.
      Runnable action = (Runnable)reference.getAndSet((Object)null);
      if (action != null) {
         action.run();
      }

   }

   @Override
   public final SizeSpec getBody() {
      return null;
   }

   @Override
   public final SizeSpec getHeadline() {
      return null;
   }

   @Override
   public final IMediaService getIcon() {
      return null;
   }

   @Override
   public final int getLayoutId() {
      return 0;
   }

   @Override
   public final View getView() {
      return null;
   }

   @Override
   public final void bindView(ViewGroup group, AdSize adSize) {
   }

   @Override
   public final void render() {
      // Each render call wraps cancelAction in its own AtomicReference, so clearing the reference
      // for one call leaves the references of other calls untouched.
      AtomicReference reference = new AtomicReference(this.cancelAction);
      ReferenceClearer clearer = new ReferenceClearer(reference);
      this.executor.execute(new RemoteCallTask2(this, clearer));
   }

   @Override
   public final void recycle() {
   }
}
