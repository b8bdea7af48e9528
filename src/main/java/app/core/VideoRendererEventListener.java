package app.core;

/** Listener of a video renderer's events, handed to the video renderer on the event handler's thread. */
public interface VideoRendererEventListener {
}
