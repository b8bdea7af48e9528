/*
 * A plain mutable holder. Every field is public and set directly, with no checks, so whoever fills
 * it and the selector that reads it share one object. Language and MIME preferences are ordered
 * lists that start empty. The audio and video booleans that allow a fallback beyond constraints or
 * capabilities default to true. Those that allow mixed MIME types, mixed channel counts or
 * non-seamless switching default to false.
 */
package app.core;


/**
 * What the track selector prefers and allows: preferred languages and MIME types, the viewport,
 * and whether tracks beyond the renderers' capabilities or constraints may be chosen. The
 * defaults allow every track and prefer none.
 */
public final class MethodDefinition {
    /** Preferred text languages, most preferred first. */
    public PipelineList patterns = PipelineList.empty();
    /** Preferred audio languages, most preferred first. */
    public PipelineList paramTypes = PipelineList.empty();
    /** Preferred audio MIME types, most preferred first. */
    public PipelineList owners = PipelineList.empty();
    /** The viewport size tracks are chosen for. */
    public int max_width = Integer.MAX_VALUE;
    /**
     * Like max_width, it starts at Integer.MAX_VALUE, so by default no height limits the viewport.
     */
    public int max_height = Integer.MAX_VALUE;
    /** Whether the viewport may turn, so its width and height may swap. */
    public boolean viewportOrientationMayChange = true;
    /** Whether a track beyond the renderer's capabilities may be chosen when no other fits. */
    public boolean instanceMatch = true;
    /** Whether an audio track beyond the constraints may be chosen when no other fits. */
    public boolean isInstanceMethod = true;
    /** Whether audio tracks of mixed MIME types may be adapted between. */
    public boolean isVisible;
    /** Whether audio tracks of mixed channel counts may be adapted between. */
    public boolean allowsAny;
    /** Preferred video MIME types, most preferred first. */
    public PipelineList codecNames = PipelineList.empty();
    /** Whether video may adapt between tracks that switch without seamlessness. */
    public boolean isHardwareAccelerated;
    /** Whether a video track beyond the renderer's capabilities may be chosen when no other fits. */
    public boolean isSoftwareOnly = true;
    /** Whether a video track beyond the constraints may be chosen when no other fits. */
    public boolean isVendorDecoder = true;
    /** Whether video tracks of mixed MIME types may be adapted between. */
    public boolean isAdaptive;
}
