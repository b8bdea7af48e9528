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
    public boolean dirty = true;

    public class BorderConstantState extends Drawable.ConstantState {
        private BorderConstantState() {}

        @Override
        public int getChangingConfigurations() {
            return 0;
        }

        @Override
        public Drawable newDrawable() {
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
        this.strokePaint = new Paint(1);
        this.strokePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    @TargetApi(21)
    public void getOutline(Outline outline) {
        if (this.shapeModel.isRoundRect(getShapeBounds())) {
            float cornerSize = this.shapeModel.topLeftCornerSize.getCornerSize(getShapeBounds());
            outline.setRoundRect(getBounds(), cornerSize);
            return;
        }
        copyBounds(this.bounds);
        this.strokeBounds.set(this.bounds);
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
        this.shapeBounds.set(getBounds());
        return this.shapeBounds;
    }

    @Override
    public void onBoundsChange(Rect rect) {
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
            int colorForState = this.colorStates.getColorForState(iArr, this.currentColor);
            if (colorForState != this.currentColor) {
                this.dirty = true;
                this.currentColor = colorForState;
            }
        }
        if (this.dirty) {
            invalidateSelf();
        }
        return this.dirty;
    }

    @Override
    public Drawable.ConstantState getConstantState() {
        return this.constantState;
    }

    @Override
    public int getOpacity() {
        return this.borderWidth > 0.0f ? -3 : -2;
    }

    @Override
    public void draw(Canvas canvas) {
        if (this.dirty) {
            Paint paint = this.strokePaint;
            Rect rect = this.bounds;
            copyBounds(rect);
            float height = this.borderWidth / ((float) rect.height());
            paint.setShader(new LinearGradient(0.0f, (float) rect.top, 0.0f, (float) rect.bottom, new int[]{ColorMixer.blend(this.startColor, this.currentColor), ColorMixer.blend(this.innerStartColor, this.currentColor), ColorMixer.blend(ColorMixer.withAlpha(this.innerStartColor, 0), this.currentColor), ColorMixer.blend(ColorMixer.withAlpha(this.innerEndColor, 0), this.currentColor), ColorMixer.blend(this.innerEndColor, this.currentColor), ColorMixer.blend(this.endColor, this.currentColor)}, new float[]{0.0f, height, 0.5f, 0.5f, 1.0f - height, 1.0f}, Shader.TileMode.CLAMP));
            this.dirty = false;
        }
        float strokeWidth = this.strokePaint.getStrokeWidth() / 2.0f;
        copyBounds(this.bounds);
        this.strokeBounds.set(this.bounds);
        float min = Math.min(this.shapeModel.topLeftCornerSize.getCornerSize(getShapeBounds()), this.strokeBounds.width() / 2.0f);
        if (this.shapeModel.isRoundRect(getShapeBounds())) {
            this.strokeBounds.inset(strokeWidth, strokeWidth);
            canvas.drawRoundRect(this.strokeBounds, min, min, this.strokePaint);
        }
    }

    @Override
    public boolean getPadding(Rect rect) {
        if (this.shapeModel.isRoundRect(getShapeBounds())) {
            int round = Math.round(this.borderWidth);
            rect.set(round, round, round, round);
        }
        return true;
    }

    public void setColorStates(ColorStateList colorStateList) {
        if (colorStateList != null) {
            this.currentColor = colorStateList.getColorForState(getState(), this.currentColor);
        }
        this.colorStates = colorStateList;
        this.dirty = true;
        invalidateSelf();
    }
}
