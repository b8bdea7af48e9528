// Stand-in for a Mobile Ads SDK internal: platform helpers for API 28.
package app.core;

public class Api28Helper extends Api26Helper {
}
