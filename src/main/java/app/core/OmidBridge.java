/*
 * Calls a named method on window.omidBridge inside a WebView by building a javascript: URL and
 * loading it. The call is guarded, so the page ignores it when the bridge is undefined. Arguments
 * are joined into the call text, and the script is posted to the view's own handler thread when
 * the caller is on a different looper.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

public final class OmidBridge {
    public static final void injectJavascript(WebView webView, String methodName, Object... params) {
        if (webView != null) {
            StringBuilder sb = new StringBuilder(128);
            sb.append("javascript: if(window.omidBridge!==undefined){omidBridge.");
            sb.append(methodName);
            sb.append("(");
            int length = params.length;
            if (length > 0) {
                for (int i = 0; i < length; i++) {
                    Object obj = params[i];
                    if (obj != null) {
                        if (obj instanceof String) {
                            String obj2 = obj.toString();
                            // JSON objects are passed through unquoted
                            if (obj2.startsWith("{")) {
                                sb.append(obj2);
                            } else {
                                sb.append('\"');
                                sb.append(obj2);
                                sb.append('\"');
                            }
                        } else {
                            // Non-string values are appended through toString, so 3 becomes 3
                            // unquoted.
                            sb.append(obj);
                        }
                    } else {
                        // A null argument becomes an empty quoted string, which keeps the later
                        // arguments in their positions.
                        sb.append("\"\"");
                    }
                    sb.append(",");
                }
                // Drops the trailing comma. For methodName f and params ("a", null, 3), the script
                // becomes javascript: if(window.omidBridge!==undefined){omidBridge.f("a","",3)}.
                sb.setLength(sb.length() - 1);
            }
            sb.append(")}");
            String script = sb.toString();
            // A view without a handler has its script loaded directly on the caller's thread.
            Handler handler = webView.getHandler();
            // Post to the view's thread when called from another looper
            if (handler != null && Looper.myLooper() != handler.getLooper()) {
                handler.post(new LoadUrlTask(webView, script));
                return;
            } else {
                webView.loadUrl(script);
                return;
            }
        }
        BooleanConstants.FALSE.booleanValue();
    }
}
