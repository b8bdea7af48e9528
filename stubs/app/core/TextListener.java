// Stand-in for a Mobile Ads SDK internal: hears the visible text read from an ad's web view.
package app.core;

public interface TextListener {
    void onText(SessionInfo session, String text);
}
