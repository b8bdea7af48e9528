// Stand-in for a Mobile Ads SDK internal: the renderer map.
package app.core;

public final class RendererMap {
}
