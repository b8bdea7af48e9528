/*
 * Scroll view that paints a gradient band, 240 dp tall, at the top of its visible area behind its
 * children, fading from a theme color to fully transparent. The shader is built from the current
 * scroll position and rebuilt on every scroll change, so the band and its gradient stay aligned as
 * the content moves.
 */
package com.ns.dd.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.ns.device.info.dashboard.R;

import app.core.DeviceUtils;

public class SettingsPageScrollView extends ScrollView {
   public Paint gradientPaint;
   public final int gradientHeight;
   
   public SettingsPageScrollView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.gradientHeight = DeviceUtils.dpToPxForMetrics(240.0F, this.getResources().getDisplayMetrics());
      DeviceUtils.dpToPxForMetrics(100.0F, this.getResources().getDisplayMetrics());
      this.gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.gradientPaint.setShader(this.createGradientShader());
   }
   
   public final Shader createGradientShader() {
      // Gradient coordinates follow scrollY to match the rectangle drawn in draw; CLAMP holds the
      // end colors outside that span.
      return new LinearGradient(0.0F, this.getScrollY(), 0.0F, this.getScrollY() + this.gradientHeight, DeviceUtils.getThemeColor(this.getContext(), R.attr.zr), 0, Shader.TileMode.CLAMP);
   }
   
   @Override
   public void draw(Canvas canvas) {
      // Drawn before super.draw so children paint over it; at y = scrollY the band sits at the top
      // of the visible area.
      canvas.drawRect(0.0F, this.getScrollY(), this.getWidth(), this.getScrollY() + this.gradientHeight, this.gradientPaint);
      super.draw(canvas);
   }
   
   @Override
   public void onScrollChanged(int l, int t, int oldl, int oldt) {
      super.onScrollChanged(l, t, oldl, oldt);
      // A shader keeps the coordinates it was built with, so without this the gradient would stay
      // where the previous scroll left it while the rectangle moves.
      this.gradientPaint.setShader(this.createGradientShader());
   }
}
