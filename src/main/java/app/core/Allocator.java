package app.core;

/** The DRM session manager under the name the sample queue and media sources give it. */
public interface Allocator extends DrmSessionManager {
}
