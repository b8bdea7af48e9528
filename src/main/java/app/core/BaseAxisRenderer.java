/*
 * Passes the viewport to AxisRenderer and also keeps it as zoomBounds; the transformer and the
 * axis go only to the superclass.
 */
package app.core;

/**
 * An axis renderer whose subclasses know the viewport as zoomBounds: the same viewport as
 * {@link RendererBase#viewPortHandler}.
 */
public abstract class BaseAxisRenderer extends AxisRenderer {
    public final ZoomBounds zoomBounds;

    public BaseAxisRenderer(ZoomBounds zoomBounds, ViewportTransform trans, AxisBase axis) {
        super(zoomBounds, trans, axis);
        this.zoomBounds = zoomBounds;
    }
}
