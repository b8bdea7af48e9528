package app.core;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

/**
 * Stand-in for the Mobile Ads Open Measurement (OMID) manager interface.
 */
public interface OmidManager {
    boolean isReady(Context context);

    ObjectWrapper createAdSession(String partnerVersion, WebView webView, String contentUrl, String owner, String customReferenceData,
            ImpressionType impressionType, CreativeType creativeType, String customData);

    void registerView(ObjectWrapper session, View view);

    void startSession(ObjectWrapper session);
}
