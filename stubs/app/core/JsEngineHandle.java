// Stand-in for a Mobile Ads SDK internal: the handle of the SDK's JavaScript engine; no engine runs.
package app.core;

public class JsEngineHandle {
    public ClientImpl engine;
}
