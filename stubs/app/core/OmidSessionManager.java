/** Stand-in for the Mobile Ads SDK's Open Measurement helper: measurement is never enabled here, so no session is created. */
package app.core;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

public class OmidSessionManager implements MarkerInterface10 {
    public boolean isEnabled(Context context) {
        return false;
    }

    public SessionHandle createSession(String version, WebView webView, String contentUrl, String sessionType, String partner,
            ImpressionType impressionType, CreativeType creativeType, Object referenceData) {
        return null;
    }

    public void registerView(SessionHandle session, View view) {
    }

    public void startSession(SessionHandle session) {
    }
}
