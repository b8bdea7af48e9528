// Stand-in for a Mobile Ads SDK internal: handles an ad web view being attached to a window.
package app.core;

public class AttachHandler {
}
