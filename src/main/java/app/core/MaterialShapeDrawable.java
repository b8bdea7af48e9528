/*
 * Draws a shape with rounded corners: a fill, plus a stroke when one is set. Every setter writes
 * to the shared DrawableState and calls invalidateSelf, and draw rebuilds the path from the
 * current bounds and the corner sizes of the appearance model. The fill colour comes from the tint
 * list or the fill colour for the current state. When it matches the surface colour of the
 * elevation overlay, it is mixed toward the overlay colour by an amount that grows with the
 * elevation. The drawable's alpha scales only the fill.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/**
 * A drawable that fills, and optionally strokes, the rounded shape its appearance model gives,
 * with the fill lightened by the elevation overlay where the theme asks for one.
 */
public class MaterialShapeDrawable extends Drawable implements ShapeLayer {
    /**
     * State shared between the setters and drawing: the setters write here, and resolveFillColor
     * and paintPath read it back.
     */
    public final DrawableState drawableState = new DrawableState();
    /**
     * The fill paint's colour and alpha are reset on every draw, while a colour filter set through
     * setColorFilter stays until it is replaced.
     */
    public final Paint shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Only this paint is switched to STROKE style, once, in the constructor.
     */
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The path and rect are reused and rebuilt from the bounds on each draw, so a draw allocates
     * only the radii array.
     */
    public final Path path = new Path();
    public final RectF rect = new RectF();
    /** The fill color drawn, after tint and elevation overlay. */
    public int tintColor;
    /** Whether the shadow is drawn by this drawable, for a shape the platform cannot outline. */
    public boolean drawsCompatShadow;
    public int shadowColor;

    /**
     * A mutable set of appearance settings. alpha starts at 255 (opaque), a strokeWidth of 0 means
     * no stroke, and null colour lists mean none is set.
     */
    public static final class DrawableState {
        public ShapeAppearanceModel shapeAppearanceModel;
        public ElevationOverlayProvider elevationOverlayProvider;
        public ColorStateList fillColor;
        public ColorStateList strokeColor;
        public ColorStateList tintList;
        public float strokeWidth;
        public float elevation;
        public int parentBackgroundColor;
        public int alpha = 255;
    }

    public MaterialShapeDrawable() {
        this(new ShapeAppearanceModel());
    }

    /**
     * Every other constructor ends up here, where the stroke paint's style is set.
     */
    public MaterialShapeDrawable(ShapeAppearanceModel shapeAppearanceModel) {
        this.drawableState.shapeAppearanceModel = shapeAppearanceModel;
        this.strokePaint.setStyle(Paint.Style.STROKE);
    }

    public MaterialShapeDrawable(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this(ShapeAppearanceModel.fromAttributes(context, attrs, defStyleAttr, defStyleRes).build());
    }

    /** A drawable filled with the theme's surface color, lightened for the given elevation. */
    public static MaterialShapeDrawable createWithElevationOverlay(Context context, float elevation) {
        MaterialShapeDrawable drawable = new MaterialShapeDrawable();
        // The overlay provider must exist before its surfaceColor is read for the fill; the
        // elevation set last is the value resolveFillColor lightens by.
        drawable.initializeElevationOverlay(context);
        drawable.setFillColor(ColorStateList.valueOf(drawable.drawableState.elevationOverlayProvider.surfaceColor));
        drawable.setElevation(elevation);
        return drawable;
    }

    public void setFillColor(ColorStateList fillColor) {
        this.drawableState.fillColor = fillColor;
        invalidateSelf();
    }

    public void setStroke(float strokeWidth, int strokeColor) {
        setStroke(strokeWidth, ColorStateList.valueOf(strokeColor));
    }

    public void setStroke(float strokeWidth, ColorStateList strokeColor) {
        this.drawableState.strokeWidth = strokeWidth;
        this.drawableState.strokeColor = strokeColor;
        invalidateSelf();
    }

    public void setCornerSize(float cornerSize) {
        // The model is replaced by whatever withCornerSize returns.
        this.drawableState.shapeAppearanceModel = this.drawableState.shapeAppearanceModel.withCornerSize(cornerSize);
        invalidateSelf();
    }

    @Override
    public void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel) {
        this.drawableState.shapeAppearanceModel = shapeAppearanceModel;
        invalidateSelf();
    }

    public void setElevation(float elevation) {
        this.drawableState.elevation = elevation;
        invalidateSelf();
    }

    public void initializeElevationOverlay(Context context) {
        this.drawableState.elevationOverlayProvider = new ElevationOverlayProvider(context);
        // refreshElevationOverlay only invalidates, so the new provider takes effect on the next
        // draw.
        refreshElevationOverlay();
    }

    public void applyElevationOverlay(Context context) {
        initializeElevationOverlay(context);
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        invalidateSelf();
    }

    /** The drawable's bounds as floats. */
    public RectF getBoundsRect() {
        // Returns the shared rect field, so the result changes on the next call or draw; callers
        // should not keep it.
        rect.set(getBounds());
        return rect;
    }

    public float getTopLeftCornerSize() {
        return drawableState.shapeAppearanceModel.topLeftCornerSize.measure(getBoundsRect());
    }

    /** Whether the shape is a rectangle with the same rounded corner everywhere. */
    public boolean isRoundRect() {
        return drawableState.shapeAppearanceModel.isRoundRect(getBoundsRect());
    }

    public void refreshElevationOverlay() {
        invalidateSelf();
    }

    public void setParentBackgroundColor(int color) {
        this.drawableState.parentBackgroundColor = color;
        invalidateSelf();
    }

    @Override
    public void setTintList(ColorStateList tint) {
        this.drawableState.tintList = tint;
        invalidateSelf();
    }

    /** The fill color for the current state, lightened for the elevation on dark surfaces. */
    public int resolveFillColor() {
        DrawableState state = this.drawableState;
        // A tint list, when set, takes the place of the fill colour; with neither set, the fill is
        // transparent.
        ColorStateList colors = state.tintList != null ? state.tintList : state.fillColor;
        int color = colors == null ? Color.TRANSPARENT : colors.getColorForState(getState(), colors.getDefaultColor());
        ElevationOverlayProvider overlay = state.elevationOverlayProvider;
        // The overlay applies only when the provider is enabled, the colour equals the surface
        // colour once both are forced opaque, and the elevation is positive.
        if (overlay != null && overlay.enabled && (color | 0xff000000) == (overlay.surfaceColor | 0xff000000) && state.elevation > 0) {
            float dp = state.elevation / overlay.density;
            // The mix fraction grows with the log of the elevation in dp and is capped at 1: 4 dp
            // gives (4.5*ln 5 + 2)/100, about 0.092.
            float fraction = Math.min(1f, (4.5f * (float) Math.log(dp + 1f) + 2f) / 100f);
            // Each channel moves linearly from the colour toward the overlay colour by that
            // fraction, and the original alpha is kept.
            int r = Math.round(Color.red(color) + (Color.red(overlay.overlayColor) - Color.red(color)) * fraction);
            int g = Math.round(Color.green(color) + (Color.green(overlay.overlayColor) - Color.green(color)) * fraction);
            int b = Math.round(Color.blue(color) + (Color.blue(overlay.overlayColor) - Color.blue(color)) * fraction);
            color = Color.argb(Color.alpha(color), r, g, b);
        }
        return color;
    }

    public void drawShape(Canvas canvas) {
        DrawableState state = this.drawableState;
        this.rect.set(getBounds());
        ShapeAppearanceModel model = state.shapeAppearanceModel;
        // Corner sizes are measured against the bounds just copied into rect, so they are
        // recomputed on every draw.
        float tl = model.topLeftCornerSize.measure(this.rect);
        float tr = model.topRightCornerSize.measure(this.rect);
        float br = model.bottomRightCornerSize.measure(this.rect);
        float bl = model.bottomLeftCornerSize.measure(this.rect);
        this.path.reset();
        // addRoundRect takes x and y radius pairs in the order top-left, top-right, bottom-right,
        // bottom-left; passing the same value twice makes each corner circular.
        this.path.addRoundRect(this.rect, new float[]{tl, tl, tr, tr, br, br, bl, bl}, Path.Direction.CW);
        paintPath(canvas);
    }

    /** Fills the shape's path with the fill color at the drawable's alpha, then strokes it when a stroke is set. */
    public void paintPath(Canvas canvas) {
        DrawableState state = this.drawableState;
        // tintColor records the colour resolved for this draw.
        this.tintColor = resolveFillColor();
        this.shapePaint.setColor(this.tintColor);
        // This must follow setColor, which also sets the paint's alpha. The drawable alpha scales
        // the colour's own alpha: 128 at a drawable alpha of 128 gives 64.
        this.shapePaint.setAlpha(Color.alpha(this.tintColor) * state.alpha / 255);
        canvas.drawPath(this.path, this.shapePaint);
        // The stroke is drawn over the fill, only when its width is positive and it has a colour;
        // the drawable alpha is not applied to it.
        if (state.strokeWidth > 0 && state.strokeColor != null) {
            this.strokePaint.setStrokeWidth(state.strokeWidth);
            this.strokePaint.setColor(state.strokeColor.getColorForState(getState(), state.strokeColor.getDefaultColor()));
            canvas.drawPath(this.path, this.strokePaint);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        drawShape(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        this.drawableState.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.shapePaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Always reported as translucent, whatever the colours and alpha.
        return PixelFormat.TRANSLUCENT;
    }
}
