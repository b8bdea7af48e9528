// Stand-in for the Mobile Ads SDK's ad web view: the script messages it routes to listeners by path, and the
// HTML it is asked to load; no page is ever loaded here.
package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class WebView implements AdAsset {
    /** The listeners of the messages an ad's script sends, by message path ("/reward", ...). */
    public static final class MessageRouter {
        public final Map<String, List<Object>> listeners = new LinkedHashMap<>();

        public synchronized void addListener(String path, Object listener) {
            List<Object> forPath = listeners.get(path);
            if (forPath == null) {
                forPath = new ArrayList<>();
                listeners.put(path, forPath);
            }
            forPath.add(listener);
        }
    }

    public final MessageRouter messageRouter = new MessageRouter();
    public String loadedBaseUrl;

    /** Loads the HTML against its base URL; the stand-in only keeps the URL. */
    public void doLoadUrl(String baseUrl, String html, String historyUrl) {
        this.loadedBaseUrl = baseUrl;
    }
}
