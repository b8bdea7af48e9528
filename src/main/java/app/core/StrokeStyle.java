/*
 * Declares getters for stroke cap, width, miter limit, dash count and segment lengths, path effect
 * and antialiasing; it defines no behaviour itself.
 */
package app.core;

import android.graphics.DashPathEffect;

public interface StrokeStyle extends ChipStyle<CaptionElement> {
  DataFormatter getStrokeCap();
  float getMiterLimit();
  boolean isDashed();
  float getScale();
  boolean isClosed();
  LineDataSet.Mode getShader();
  int getStyle();
  float getStrokeWidth();
  int getDashCount();
  int getSegmentLength(int index);
  DashPathEffect getPathEffect();
  boolean isAntiAlias();
}
