package app.core;

/** Hands out the DRM sessions protected samples are read with; a player without DRM supports none. */
public interface DrmSessionManager {
}
