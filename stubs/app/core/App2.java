// Stand-in for a Mobile Ads SDK internal: the app.
package app.core;

public class App2 {
    public Storage getStorage() {
        return null;
    }
}
