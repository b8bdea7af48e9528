// Stand-in for a Mobile Ads SDK internal: the task that initialises the advertising id client.
package app.core;

public class InitCallable {
    public InitCallable(Object... values) {
    }
}
