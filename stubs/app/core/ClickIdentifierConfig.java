// Stand-in for a Mobile Ads SDK internal: whether click identifiers are added to click URLs.
package app.core;

public interface ClickIdentifierConfig {
    boolean isEnabled();
}
