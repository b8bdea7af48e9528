/*
 * Draws a rounded-rectangle border whose stroke paint carries a vertical gradient: the top and
 * bottom edge colours pass into inner colours that fade to transparent at the middle, all
 * composited over the current state colour. Bounds changes, state colour changes and new colour
 * lists only set the dirty flag; draw rebuilds the shader once when the flag is set and then
 * clears it. Only round-rect shapes are stroked and padded, while getOutline falls back to a
 * computed path for other shapes.
 */
package app.core;

import android.annotation.TargetApi;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public class GradientBorderDrawable extends Drawable {
    public final Path path;
    public final Paint strokePaint;
    public final RectF strokeBounds;
    public final RectF shapeBounds;
    public final BorderConstantState constantState;
    public final Rect bounds;
    public ShapeAppearanceModel shapeModel;
    public final ShapePathProvider shapePathProvider = ShapePathProvider.Holder.INSTANCE;
    public ColorStateList colorStates;
    public float borderWidth;
    public int startColor;
    public int endColor;
    public int currentColor;
    public int innerStartColor;
    public int innerEndColor;
    /**
     * Starts true so the first draw builds the shader.
     */
    public boolean dirty = true;

    public class BorderConstantState extends Drawable.ConstantState {
        private BorderConstantState() {}

        @Override
        public int getChangingConfigurations() {
            return 0;
        }

        @Override
        public Drawable newDrawable() {
            // Returns this same drawable rather than a copy, so every drawable obtained from the
            // constant state shares paint, bounds and colours.
            return GradientBorderDrawable.this;
        }

    }

    public GradientBorderDrawable(ShapeAppearanceModel shapeModel) {
        this.path = new Path();
        this.bounds = new Rect();
        this.strokeBounds = new RectF();
        this.shapeBounds = new RectF();
        this.constantState = new BorderConstantState();
        this.shapeModel = shapeModel;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        this.strokePaint = new Paint(1);
        this.strokePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    @TargetApi(21)
    public void getOutline(Outline outline) {
        // For a round rect the outline takes only the top-left corner size as the radius for all
        // corners.
        if (this.shapeModel.isRoundRect(getShapeBounds())) {
            float cornerSize = this.shapeModel.topLeftCornerSize.measure(getShapeBounds());
            outline.setRoundRect(getBounds(), cornerSize);
            return;
        }
        copyBounds(this.bounds);
        this.strokeBounds.set(this.bounds);
        // Other shapes get a path at scale 1 over the full bounds; a non-convex path leaves the
        // outline unset.
        this.shapePathProvider.calculatePath(this.shapeModel, 1.0f, this.strokeBounds, this.path);
        if (this.path.isConvex()) {
            outline.setConvexPath(this.path);
        }
    }

    @Override
    public void setAlpha(int i) {
        this.strokePaint.setAlpha(i);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.strokePaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    public RectF getShapeBounds() {
        // One shared RectF is refilled and returned, so a result from an earlier call changes on
        // the next call.
        this.shapeBounds.set(getBounds());
        return this.shapeBounds;
    }

    @Override
    public void onBoundsChange(Rect rect) {
        // The gradient spans the bounds from top to bottom, so any new size needs the shader
        // rebuilt on the next draw.
        this.dirty = true;
    }

    @Override
    public boolean isStateful() {
        ColorStateList colorStateList = this.colorStates;
        return (colorStateList != null && colorStateList.isStateful()) || super.isStateful();
    }

    @Override
    public boolean onStateChange(int[] iArr) {
        if (this.colorStates != null) {
            // The current colour is the fallback for states the list does not map, so an unmapped
            // state leaves the colour unchanged.
            int colorForState = this.colorStates.getColorForState(iArr, this.currentColor);
            if (colorForState != this.currentColor) {
                this.dirty = true;
                this.currentColor = colorForState;
            }
        }
        if (this.dirty) {
            invalidateSelf();
        }
        // Also returns true when dirty was already set by a bounds change, even if the colour did
        // not move.
        return this.dirty;
    }

    @Override
    public Drawable.ConstantState getConstantState() {
        return this.constantState;
    }

    @Override
    public int getOpacity() {
        // -3 and -2 are PixelFormat.TRANSLUCENT and PixelFormat.TRANSPARENT, so with no border
        // width nothing counts as visible.
        return this.borderWidth > 0.0f ? -3 : -2;
    }

    @Override
    public void draw(Canvas canvas) {
        if (this.dirty) {
            Paint paint = this.strokePaint;
            Rect rect = this.bounds;
            copyBounds(rect);
            // This is the fraction of the height taken by the border: width 4 over height 100
            // gives 0.04, so stops fall at 0, 0.04, 0.5, 0.5, 0.96 and 1, and the doubled 0.5 stop
            // makes a hard switch between the top and bottom halves.
            float height = this.borderWidth / ((float) rect.height());
            paint.setShader(new LinearGradient(0.0f, (float) rect.top, 0.0f, (float) rect.bottom, new int[]{blend(this.startColor, this.currentColor), blend(this.innerStartColor, this.currentColor), blend(withAlpha(this.innerStartColor, 0), this.currentColor), blend(withAlpha(this.innerEndColor, 0), this.currentColor), blend(this.innerEndColor, this.currentColor), blend(this.endColor, this.currentColor)}, new float[]{0.0f, height, 0.5f, 0.5f, 1.0f - height, 1.0f}, Shader.TileMode.CLAMP));
            this.dirty = false;
        }
        // Insetting by half the stroke width keeps the stroke, which is centred on the path,
        // inside the bounds.
        float strokeWidth = this.strokePaint.getStrokeWidth() / 2.0f;
        copyBounds(this.bounds);
        this.strokeBounds.set(this.bounds);
        // The radius is capped at half the width, so a corner of 30 on a rect 40 wide becomes 20.
        float min = Math.min(this.shapeModel.topLeftCornerSize.measure(getShapeBounds()), this.strokeBounds.width() / 2.0f);
        // Shapes that are not round rects draw nothing.
        if (this.shapeModel.isRoundRect(getShapeBounds())) {
            this.strokeBounds.inset(strokeWidth, strokeWidth);
            canvas.drawRoundRect(this.strokeBounds, min, min, this.strokePaint);
        }
    }

    @Override
    public boolean getPadding(Rect rect) {
        if (this.shapeModel.isRoundRect(getShapeBounds())) {
            // The padding is the border width rounded, on all four sides, and only for round
            // rects; otherwise the rect is left as passed, and true is returned either way.
            int round = Math.round(this.borderWidth);
            rect.set(round, round, round, round);
        }
        return true;
    }

    public void setColorStates(ColorStateList colorStateList) {
        if (colorStateList != null) {
            // A null list keeps the last resolved colour, while a non-null one is resolved against
            // the drawable's current state right away.
            this.currentColor = colorStateList.getColorForState(getState(), this.currentColor);
        }
        this.colorStates = colorStateList;
        this.dirty = true;
        invalidateSelf();
    }

    /** The colour with its alpha replaced (0 to 255). */
    private static int withAlpha(int color, int alpha) {
        // Example: 0x80FF0000 with alpha 0 gives 0x00FF0000; only the low eight bits of alpha
        // survive the shift.
        return (color & 0x00FFFFFF) | (alpha << 24);
    }

    /** The foreground colour composited over the background colour, each with its own alpha. */
    private static int blend(int foreground, int background) {
        int bgAlpha = android.graphics.Color.alpha(background);
        int fgAlpha = android.graphics.Color.alpha(foreground);
        // The combined alpha is the union of both coverages: foreground 128 over background 255
        // gives 255, and two alpha-0 colours give 0.
        int a = 0xFF - (((0xFF - bgAlpha) * (0xFF - fgAlpha)) / 0xFF);
        int r = blendComponent(android.graphics.Color.red(foreground), fgAlpha, android.graphics.Color.red(background), bgAlpha, a);
        int g = blendComponent(android.graphics.Color.green(foreground), fgAlpha, android.graphics.Color.green(background), bgAlpha, a);
        int b = blendComponent(android.graphics.Color.blue(foreground), fgAlpha, android.graphics.Color.blue(background), bgAlpha, a);
        return android.graphics.Color.argb(a, r, g, b);
    }

    private static int blendComponent(int fgC, int fgA, int bgC, int bgA, int a) {
        // Each channel is composited source-over, weighted by alpha and normalised by the combined
        // alpha, and a zero combined alpha returns 0 instead of dividing by zero. An opaque
        // foreground wins outright: red 255 at alpha 255 over red 0 gives (255·255·255)/(255·255)
        // = 255.
        return a == 0 ? 0 : ((0xFF * fgC * fgA) + (bgC * bgA * (0xFF - fgA))) / (a * 0xFF);
    }
}
