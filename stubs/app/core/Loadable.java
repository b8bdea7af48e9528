// Stand-in for a Mobile Ads SDK internal: something that loads an ad and answers with a future.
package app.core;

public interface Loadable {
    CallbackFuture load();
}
