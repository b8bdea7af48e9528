/*
 * Image view that paints a filled rounded rectangle behind its image and clips the image to the
 * same shape. The corner radius comes from XML or setCornetSize, and the fill color comes from XML
 * or setBackgroundColor. onSizeChanged keeps bounds equal to the view's size, and onDraw uses
 * bounds for both the fill and the clip. Corner types 2 and 3 force the measured height to equal
 * the width, and type 3 also sets the radius to just over half the width, giving a circle.
 */
package com.ns.dd.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import java.util.LinkedHashMap;

import app.core.PercentCardStyle;
import app.core.StringDecoder;
import app.core.io8;
import app.core.TintedImageView;

public final class RoundedCornerImageView extends TintedImageView {
   
   public static final int[] cornerTypes = new int[]{1, 2, 3};
   
   /**
    * Kept equal to the view's size by onSizeChanged and read on every draw.
    */
   public final RectF bounds;
   
   public final Paint fillPaint;
   
   public final Path clipPath;
   
   /**
    * <ul>
    *    <li>corner size in pixel
    * </ul>
    */
   public float cornerSize;
   
   /**
    * Value picked from {@link #cornerTypes}; 2 and 3 make the view square, 3 also rounds it fully.
    */
   public int cornerType;
   
   public RoundedCornerImageView(Context context, AttributeSet attributeSet) {
      super(context, attributeSet, 0);
      this.bounds = new RectF();
      this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.clipPath = new Path();
      io8.try_(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
      io8.try_(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
      // unused view cache
      new LinkedHashMap<>();
      TypedArray attributes = context.obtainStyledAttributes(attributeSet, PercentCardStyle.RoundedCornerImageView, 0, 0);
      io8.new_(attributes, StringDecoder.decode(new byte[]{}, new byte[]{}));
      this.cornerSize = attributes.getDimension(1, 0.0F);
      int typeIndex = attributes.getInt(2, 0);
      // typeIndex 0, 1 and 2 map to types 1, 2 and 3; any other value falls outside cornerTypes
      // and throws.
      this.cornerType = cornerTypes[typeIndex];
      if (attributes.hasValue(0)) {
         this.fillPaint.setColor(attributes.getColor(0, 0));
         this.fillPaint.setStyle(Paint.Style.FILL);
      }

      attributes.recycle();
   }
   
   @Override
   public void onDraw(Canvas canvas) {
      io8.try_(canvas, StringDecoder.decode(new byte[]{}, new byte[]{}));
      RectF rect = this.bounds;
      float radius = this.cornerSize;
      // The fill is drawn before clipping so it also gets the rounded outline; the path is rebuilt
      // on each draw because bounds and cornerSize can change between draws, and super.onDraw then
      // paints the image inside the clip.
      canvas.drawRoundRect(rect, radius, radius, this.fillPaint);
      this.clipPath.reset();
      this.clipPath.addRoundRect(this.bounds, this.cornerSize, this.cornerSize, Path.Direction.CW);
      canvas.clipPath(this.clipPath);
      super.onDraw(canvas);
   }
   
   @Override
   public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      int type = this.cornerType;
      if (type == 2 || type == 3) {
         // Height is replaced by the measured width, so a view measured at 200 by 120 becomes 200
         // by 200.
         this.setMeasuredDimension(this.getMeasuredWidth(), this.getMeasuredWidth());
      }

      if (this.cornerType == 3) {
         // Integer division then +1: width 200 gives radius 101, and width 201 also gives 101,
         // just over half so the corners meet in a full circle.
         this.setCornetSize(this.getMeasuredWidth() / 2 + 1);
      }

   }
   
   @Override
   public void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
      this.bounds.set(0.0F, 0.0F, w, h);
   }
   
   @Override
   public void setBackgroundColor(int color) {
      // Routes the color to fillPaint, which onDraw paints, instead of the view's own background.
      this.fillPaint.setColor(color);
      this.requestLayout();
   }
   
   public final float getCornetSize() {
      return this.cornerSize;
   }
   
   /**
    * invalidate redraws with the new radius; onMeasure also calls this for corner type 3.
    */
   public final void setCornetSize(float value) {
      this.cornerSize = value;
      this.invalidate();
   }
}
