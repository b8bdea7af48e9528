/*
 * Contract for a web-view bridge: activity check, session config, view attachment, script
 * evaluation, callbacks and disposal.
 */
package app.core;

import android.view.View;

import java.util.Map;

public interface AdWebBridge
{
    boolean isActive();
    SafeBrowsingConfig getSession();
    void attachView(View view);
    void evaluateScript(String script);
    void callbackWithArgs(String name, Map args, int flags);
    void dispose();
}
