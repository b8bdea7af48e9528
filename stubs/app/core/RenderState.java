package app.core;

// Stand-in for a Mobile Ads SDK internal: the render state of an ad's video player.
public enum RenderState {
    IDLE
}
