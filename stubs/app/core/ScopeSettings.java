// Stand-in for a Mobile Ads SDK internal: ad request scope settings.
package app.core;

public interface ScopeSettings {
}
