// Stand-in for a Mobile Ads SDK internal: the ad JavaScript engine client, which hands out a task
// on the engine for a page.
package app.core;

public interface ClientImpl {
    EngineTask connect(String url);
}
