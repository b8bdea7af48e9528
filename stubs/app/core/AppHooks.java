// Stand-in for a Mobile Ads SDK internal: the app hooks.
package app.core;

public interface AppHooks {
    /** One hook of the app's lifecycle. */
    interface Hook {
    }
}
