// Stand-in for a Mobile Ads SDK internal: launches the full-screen ad overlay.
package app.core;

public class AdOverlay {
}
