// Stand-in for a Mobile Ads SDK internal: told the app events a banner ad sends.
package app.core;

public interface AdEventListener4 {
    void onAppEvent(String name, String data);
}
