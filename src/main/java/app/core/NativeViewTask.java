/*
 * Background task that serializes a native view hierarchy and pushes it into the views of matching
 * sessions. doInBackground turns the result into a string unless it equals the cached JSON.
 * onPostExecute hands that string to onResult, which injects it and then moves the serial executor
 * on.
 */
package app.core;

import android.text.TextUtils;

import java.util.Collection;
import java.util.HashSet;

import org.json.JSONObject;

public final class NativeViewTask extends BaseViewTask {
    public NativeViewTask(JsonHolder jsonHolder, HashSet ids, JSONObject nativeViewHierarchy, long lastSessionTime) {
        super(jsonHolder, ids, nativeViewHierarchy, lastSessionTime);
    }

    @Override
    public final void onResult(String str) {
        if (!TextUtils.isEmpty(str)) {
            ListenerRegistry6 registry = ListenerRegistry6.INSTANCE;
            if (registry != null) {
                Collection<OmidSession> omidSessions = (Collection<OmidSession>) registry.getPendingListeners();
                for (OmidSession omidSession : omidSessions) {
                    if (this.ids.contains(omidSession.sessionId)) {
                        NativeView nativeView = omidSession.nativeView;
                        // Only views whose version is not newer than this task's version get the
                        // hierarchy; for example, a task at version 3 updates a view at version 3
                        // but not one at version 4.
                        if (this.version >= nativeView.version) {
                            nativeView.state = 2;
                            OmidBridge.injectJavascript(nativeView.getView(), "setNativeViewHierarchy", str);
                        }
                    }
                }
            }
        }
        // This runs whether or not anything was injected, including when the hierarchy was
        // unchanged and the string is null.
        if (this.serialExecutor != null) {
            SerialExecutor3 serialExecutor = this.serialExecutor;
            serialExecutor.current = null;
            serialExecutor.runNext();
        }
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        // When the result matches the cached JSON, null is returned, so onResult skips injection
        // but still advances the executor.
        if (JsonUtils.isEqual(this.result, this.cache.json)) {
            return null;
        }
        this.cache.json = this.result;
        return this.result.toString();
    }

    @Override
    public final void onPostExecute(Object obj) {
        onResult((String) obj);
    }
}
