// Stand-in for a Mobile Ads SDK internal: the renderer an ad graph hands out for captures; no ad is
// rendered here.
package app.core;

public final class CaptureRenderer {
}
