package app.core;

/**
 * Told of the DRM session events of the periods a media source creates; every event is optional,
 * so a forwarder implements only those it passes on.
 */
public interface MediaDrmEventListener {
}
