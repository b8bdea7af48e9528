// Stand-in for a Mobile Ads SDK internal: platform helpers for API 26.
package app.core;

public class Api26Helper extends Api24Helper {
}
