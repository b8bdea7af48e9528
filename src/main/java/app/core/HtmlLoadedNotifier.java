package app.core;

import java.util.HashMap;
import java.util.Map;

public final class HtmlLoadedNotifier implements ConsentCallback {
    public final WebBridge bridge;
    public final Map params;

    public HtmlLoadedNotifier(WebBridge webBridge, Map map) {
        this.bridge = webBridge;
        this.params = map;
    }

    @Override
    public final void onChanged(boolean z) {
        WebBridge webBridge = this.bridge;
        Map map = this.params;
        if (webBridge == null) {
            throw null;
        }
        HashMap hashMap = new HashMap();
        hashMap.put("messageType", "htmlLoaded");
        hashMap.put("", (String) map.get(""));
        webBridge.messenger.send("sendMessageToNativeJs", hashMap);
    }
}
