/*
 * Gives every renderer the ZoomBounds viewport it draws into, fixed at construction.
 */
package app.core;

/**
 * Base of the chart renderers: the viewport they draw into.
 */
public abstract class RendererBase {
    public final ZoomBounds viewPortHandler;

    public RendererBase(ZoomBounds viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }
}
