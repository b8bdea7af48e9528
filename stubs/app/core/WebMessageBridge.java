// Stand-in for a Mobile Ads SDK internal: the bridge that sends messages to a native ad's script engine.
package app.core;

public class WebMessageBridge {
    public Value messenger;
}
