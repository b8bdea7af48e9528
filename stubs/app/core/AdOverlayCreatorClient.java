// Stand-in for a Mobile Ads SDK internal: the client that creates ad overlays.
package app.core;

public class AdOverlayCreatorClient {
}
