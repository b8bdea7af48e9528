/*
 * Task that turns its held object into a string. It then sends that string to the web view of each
 * OmidSession whose id is in this task's id set, through the bridge's setNativeViewHierarchy call.
 * Once a view is sent the hierarchy it is marked with state 3, so it is skipped afterwards.
 */
package app.core;

import android.webkit.WebView;

import java.util.Collection;
import java.util.HashSet;

import org.json.JSONObject;

public final class NativeViewHierarchyTask extends BaseViewTask {
  public NativeViewHierarchyTask(JsonHolder jsonHolder, HashSet hashSet, JSONObject jSONObject, long j) {
    super(jsonHolder, hashSet, jSONObject, j);
  }

  public final void notifyViews(String str) {
    ListenerRegistry6 listenerRegistry6 = ListenerRegistry6.INSTANCE;
    if (listenerRegistry6 != null) {
      for (OmidSession omidSession : (Collection<OmidSession>) listenerRegistry6.getPendingListeners()) {
        if (this.ids.contains(omidSession.sessionId)) {
          NativeView nativeView = omidSession.nativeView;
          // A view is updated only once this task's state has reached the view's required state.
          if (this.currentState >= nativeView.requiredState) {
            int i = nativeView.state;
            if (i != 3) {
              // State 3 is set before injecting, so a view already at state 3 is never sent the
              // hierarchy again by this code.
              nativeView.state = 3;
              WebView view = nativeView.getView();
              OmidBridge.injectJavascript(view, "setNativeViewHierarchy", str);
            }
          }
        }
      }
    }
  }

  @Override
  public final Object doInBackground(Object[] objArr) {
    // The result is the held object's toString, which onPostExecute casts back to String.
    return this.holder.toString();
  }

  @Override
  public final void finish(String str) {
    notifyViews(str);
    SerialExecutor3 serialExecutor3 = this.queue;
    if (serialExecutor3 != null) {
      // Clearing current before runNext lets the serial queue start its next task.
      serialExecutor3.current = null;
      serialExecutor3.runNext();
    }
  }

  @Override
  public final void onPostExecute(Object obj) {
    String str = (String) obj;
    notifyViews(str);
    // Calls super.finish rather than this class's finish, which would run notifyViews a second
    // time.
    super.finish(str);
  }
}
