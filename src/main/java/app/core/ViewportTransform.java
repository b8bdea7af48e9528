/*
 * Converts between chart values and screen pixels through three matrices applied in order:
 * contentMatrix, then the bounds' scratchMatrix, then viewMatrix. updateScale and resetFlipMatrix
 * set the first and last of these. Forward calls apply the chain as it stands, and the inverse
 * path undoes it in reverse order. pointBuffer is reused by every single-point call.
 */
package app.core;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public class ViewportTransform {
  public Matrix contentMatrix = new Matrix();
  public Matrix viewMatrix = new Matrix();
  public float[] singlePoint = new float[1];
  public Matrix inverseMatrix = new Matrix();
  public float[] pointBuffer = new float[2];
  public Matrix flipMatrix = new Matrix();
  public ZoomBounds chartBounds;

  public ViewportTransform(ZoomBounds chartbounds){
      super();
      new Matrix();
      this.chartBounds = chartbounds;
  }

  public void mapPoints(float[] pts) {
    this.contentMatrix.mapPoints(pts);
    this.chartBounds.scratchMatrix.mapPoints(pts);
    this.viewMatrix.mapPoints(pts);
  }

  /**
   * Forward mapping, which treats x and y as chart values and returns their pixel position.
   */
  public PooledPoint toDataPoint(float x, float y) {
    float[] pt = this.pointBuffer;
    pt[0] = x;
    pt[1] = y;
    this.mapPoints(pt);
    return PooledPoint.obtain(this.pointBuffer[0], this.pointBuffer[1]);
  }

  /**
   * Without reverseOrder, only a translation is set, to the content's left edge and to viewHeight
   * minus the bottom offset. With it, the matrix translates by left and minus top and then flips
   * y.
   */
  public void resetFlipMatrix(boolean reverseOrder){
    this.viewMatrix.reset();
    ZoomBounds bounds = this.chartBounds;
    Matrix matrix = this.viewMatrix;
    if(!reverseOrder){
      matrix.postTranslate(bounds.contentRect.left, bounds.viewHeight - bounds.getOffsetBottom());
      return;
    }

    RectF contentRect = bounds.contentRect;
    matrix.setTranslate(contentRect.left, -contentRect.top);
    this.viewMatrix.postScale(1.0F, -1.0F);
  }

  public void fillDataPoint(float x, float y, PooledPoint pooledPoint){
    float[] pt = this.pointBuffer;
    pt[0] = x;
    pt[1] = y;
    this.inverseMapPoints(pt);
    pooledPoint.x = this.pointBuffer[0];
    pooledPoint.y = this.pointBuffer[1];
  }

    /**
     * Scale is content pixels per unit of value range; for example, a content width of 300 over a
     * range of 60 gives 3. A zero range gives an infinite ratio, which is replaced by 0, and y is
     * negated so larger values map upward.
     */
    public void updateScale(float refChartX, float viewPixelsX, float viewPixelsY, float refChartY){
        float contentWidth = this.chartBounds.getContentWidth();
        float contentHeight = this.chartBounds.contentRect.height();
        float x = contentWidth / viewPixelsX;
        float y    = contentHeight / viewPixelsY;
        if(Float.isInfinite(x)){
            x = 0.0f;
        }
        if(Float.isInfinite(y)){
            y = 0.0f;
        }
        this.contentMatrix.reset();
        this.contentMatrix.postTranslate(-refChartX, -refChartY);
        this.contentMatrix.postScale(x, -y);
    }

    /** The chart values at a touch point: the same as newDataPoint. */
    public PooledPoint getValuesByTouchPoint(float x, float y) {
        return newDataPoint(x, y);
    }

    /**
     * Takes a point from the pool and fills it through the inverse mapping, so the point holds the
     * chart values for a pixel.
     */
    public PooledPoint newDataPoint(float x, float y){
        PooledPoint p = PooledPoint.obtain(0.0, 0.0);
        this.fillDataPoint(x, y, p);
        return p;
    }


    /**
     * Applies the same matrix order as mapPoints, to a path.
     */
    public void transformPath(Path path){
        path.transform(this.contentMatrix);
        path.transform(this.chartBounds.scratchMatrix);
        path.transform(this.viewMatrix);
    }

    /**
     * Undoes the forward chain in reverse order, reusing inverseMatrix for each inverse.
     */
    public void inverseMapPoints(float[] pts){
        Matrix matrix = this.inverseMatrix;
        matrix.reset();
        this.viewMatrix.invert(matrix);
        matrix.mapPoints(pts);
        this.chartBounds.scratchMatrix.invert(matrix);
        matrix.mapPoints(pts);
        this.contentMatrix.invert(matrix);
        matrix.mapPoints(pts);
    }
}
