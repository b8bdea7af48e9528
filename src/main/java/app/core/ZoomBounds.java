package app.core;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

/* Keeps a zoom/drag matrix within scale and translation limits relative to the
 * content rect, so the content can't be dragged or zoomed infinitely.
 */ 
public class ZoomBounds {
		/* ===========================
		 *          Constructor
		 * 
		 *          Creates the bounds information, relative to the current view.
		 * 
		 * =========================== */
		public ZoomBounds() {
            this.refMatrix = new Matrix();
            
            this.workMatrix = new Matrix();
            this.valMatrix = new float[9];
            this.boundedRect = new RectF();
            this.viewWidth = 0.0F;
            this.viewHeight = 0.0F;
            this.minTotalY = 1.0F;
            this.maxTotalY = Float.MAX_VALUE;
            this.minTotalX = 1.0F;
            this.maxTotalX = Float.MAX_VALUE;
            this.curTotalX = 1.0F;
            this.curTotalY = 1.0F;
            this.transX = 0.0F;
            this.transY = 0.0F;
            this.maxTransX = 0.0F;
            this.maxTransY = 0.0F;
            this.contentRect = this.boundedRect;
            this.touchMatrix = this.refMatrix;
            this.scratchMatrix = this.workMatrix;
	}

	// The renderers' names for the checks above.
	public boolean isCoveringLeft(float f) {
		return isInBoundsLeft(f);
	}

	public boolean isCoveringRight(float f) {
		return isInBoundsRight(f);
	}

	public boolean isInsideVertically(float f) {
		return isInBoundsY(f);
	}

	public boolean isXZoomValid() {
		return isFullyZoomedOutX();
	}

	public boolean isYZoomValid() {
		return isFullyZoomedOutY();
	}
	/* ===========================
	 *          Methods
	 * =========================== */
	
	public boolean isInBoundsY(float f) {
		return isInBoundsTop(f) && isInBoundsBottom(f);
	}

	public boolean isInBoundsLeft(float f) {
		return this.boundedRect.left <= f + 1.0F;
	}

	// Clamps the scale and translation values of the matrix to the allowed limits.
  public void applyBounds(Matrix m, RectF r)
	{
			m.getValues(valMatrix);
            float tX = valMatrix[2];
            float sX = valMatrix[0];
            float tY = valMatrix[5];
            float sY = valMatrix[4];
            
            curTotalX = Math.min(Math.max(minTotalX, sX), 
            maxTotalX);
            curTotalY = Math.min(Math.max(minTotalY, sY), 
            maxTotalY);
            float f1;
            float f2;
            if (r != null) {
            			  f1 = r.width();
            			  f2 = r.height();
            } else {
            		f1 = 0.0F;
            		f2 = 0.0F;
            }
            transX = Math.min(Math.max(tX, -f1 * (curTotalX - 1.0F) - maxTransX), maxTransX); 
            // prevents dragging past the content rect's edges
            transY = Math.max(Math.min(tY, f2 * (curTotalY - 1.0F) + maxTransY), -maxTransY);
            
            valMatrix[2] = transX;
            valMatrix[0] = curTotalX;
            valMatrix[5] = transY;
            valMatrix[4] = curTotalY;
            
			    m.setValues(valMatrix);

	}

	public float getOffsetBottom() {
		return this.viewHeight - this.boundedRect.bottom;
	}

	public float getOffsetRight() {
		return this.viewWidth - this.boundedRect.right;
	}

	public void centerOn(float[] paramArrayOfFloat, View paramView) {
		this.workMatrix.reset();
		this.workMatrix.set(this.refMatrix);
					float zx = paramArrayOfFloat[0];
					float zy = paramArrayOfFloat[1];
					// subtracting src content left and src top from paramArrayFloat
					this.workMatrix.postTranslate(-(zx - this.boundedRect.left),-(zy - this.boundedRect.top));
					applyMatrix(this.workMatrix, paramView, true);
	}

	public boolean isInBoundsRight(float f) {
		return this.boundedRect.right >= (int) (f * 100.0F) / 100.0F - 1.0F;
	}
	
  public Matrix applyMatrix(Matrix paramMatrix, View paramView, boolean paramBoolean) {
			this.refMatrix.set(paramMatrix);
			applyBounds(this.refMatrix, this.boundedRect);
			if (paramBoolean) {
				paramView.invalidate();
			}
			paramMatrix.set(this.refMatrix);
			return paramMatrix;
		}

	// True when the X scale is at its minimum and the minimum is not above 1.
	public boolean isFullyZoomedOutX() {
		float cur = this.curTotalX;
		float min = this.minTotalX;
		return !(cur > min) && !(min > 1.0F);
	}

	public boolean isInBoundsTop(float f) {
		return this.boundedRect.top <= f;
	}
	
  public float getContentWidth() {
			return this.boundedRect.width();
	}

	// True when the Y scale is at its minimum and the minimum is not above 1.
	public boolean isFullyZoomedOutY() {
		float cur = this.curTotalY;
		float min = this.minTotalY;
		return !(cur > min) && !(min > 1.0F);
	}
  
  public void setContentBounds(float paramFloat1, float paramFloat2, 
   														 float paramFloat3, float paramFloat4)
	{
			this.boundedRect.set(paramFloat1, paramFloat2, this.viewWidth - paramFloat3, 
       this.viewHeight - paramFloat4);
	}

	public boolean isInBoundsX(float f) {
		return isInBoundsLeft(f) && isInBoundsRight(f);
	}

	public boolean isInBoundsBottom(float f) {
		return this.boundedRect.bottom >= (int) (f * 100.0F) / 100.0F;
	}

	
	/* ===========================
	 *         Variables
	 * =========================== */
	
	public final float[] valMatrix;
	public final Matrix refMatrix;
	public float curTotalX;
   public float curTotalY;
	public float maxTransY;
  public float maxTotalY;
  public float minTotalY;
  public float maxTotalX;
	public float maxTransX;
	public float minTotalX;
	
  public float transX;
	public float transY;
	public float viewHeight;
  public float viewWidth;
  public Matrix workMatrix;
	public RectF boundedRect;
	/** The same content rect, touch matrix and scratch matrix under the renderers' names. */
	public final RectF contentRect;
	public final Matrix touchMatrix;
	public final Matrix scratchMatrix;
  
  

}
