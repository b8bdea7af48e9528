/*
 * On each change callback, whatever its boolean, sends an htmlLoaded message through the bridge's
 * messenger, copying one entry from params.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

public final class HtmlLoadedNotifier implements ConsentCallback {
    public final WebMessageBridge bridge;
    public final Map params;

    public HtmlLoadedNotifier(WebMessageBridge webBridge, Map map) {
        this.bridge = webBridge;
        this.params = map;
    }

    @Override
    public final void onChanged(boolean z) {
        WebMessageBridge webBridge = this.bridge;
        Map map = this.params;
        if (webBridge == null) {
            // A null bridge throws NullPointerException before any message is built; a non-String
            // entry in params fails the cast.
            throw null;
        }
        HashMap hashMap = new HashMap();
        hashMap.put("messageType", "htmlLoaded");
        hashMap.put("", (String) map.get(""));
        webBridge.messenger.send("sendMessageToNativeJs", hashMap);
    }
}
