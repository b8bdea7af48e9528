/*
 * Draws a black view crossed by a white diagonal, a green vertical line and a red horizontal line,
 * with text giving the screen size in pixels and inches. The constructor builds every text string
 * once from display measurements. onSizeChanged derives the center and the label anchors from the
 * view size, and onDraw reads them, so the anchors stay zero until the first size change. All
 * lines and text share one Paint whose color is reset before each line.
 */
package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.ns.dd.app.DeviceDashApp;
import com.ns.device.info.dashboard.R;

import java.util.Locale;

public class CrosshairView extends View {
	/* ===========================
	 *        Constructors
	 * =========================== */
	public CrosshairView(Context paramContext) {
			super(paramContext);
			// One anti-aliased paint serves every line and every string; onDraw switches its color
			// between steps.
			linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
			linePaint.setColor(Color.WHITE);
			linePaint.setStrokeWidth(
			ActivityTransitions.dpToPxForMetrics(2.0F, getResources().getDisplayMetrics()));
			linePaint.setTextSize
			(ActivityTransitions.spToPxForMetrics(13.0F, getResources().getDisplayMetrics()));   
			linePaint.setFakeBoldText(true);
			setBackgroundColor(Color.BLACK);
			// The pixel labels join each screen dimension from ActivityTransitions.getScreenSize
			// with a string resource suffix.
			Point localPoint = ActivityTransitions.getScreenSize();
			widthLabel = localPoint.x + getResources().getString(R.string.z_);
			heightLabel = localPoint.y + getResources().getString(R.string.z_);
			// Locale.US fixes the number format whatever the device locale is.
			this.widthInfo = new StringBuilder()
        .append(String.format(Locale.US, StringDecoder.decode(new byte[]{}, new byte[]{})
            , new Object[] {getWidthInches()
                            }))
        .
           append(getResources().getString(R.string.ry))
        .toString();
			this.heightInfo = new StringBuilder()
        .append(String.format(Locale.US, StringDecoder.decode(new byte[]{}, new byte[]{})
            , new Object[] {getHeightInches()
                            }))
        .
       append(getResources().getString(R.string.ry))
        .toString();
			// Unlike width and height, the diagonal is taken directly from
			// ActivityTransitions.getScreenDiagonalInches.
			diagonalInfo = String.format(Locale.US, StringDecoder.decode(new byte[]{}, new byte[]{})
          , new Object[] {Float.valueOf(ActivityTransitions.getScreenDiagonalInches())
                          }) + getResources().getString(R.string.ry);
	}

	/* ===========================
	 *      Methods & Functions
	 * =========================== */
	private float getHeightInches()
	{
		// Stays 0 when no WindowManager is returned, so the label then shows zero inches.
		float f1 = 0.0f;
				Point localPoint = new Point();
		WindowManager localWindowManager = (WindowManager)DeviceDashApp.instance.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
    if (localWindowManager != null) {
				Display localDisplay = localWindowManager.getDefaultDisplay();
				// getRealSize counts the full panel, including system bars. Dividing by ydpi gives
				// inches, for example 2400 px / 400 dpi = 6.0.
				localDisplay.getRealSize(localPoint);
				DisplayMetrics localDisplayMetrics = new DisplayMetrics();
				localDisplay.getRealMetrics(localDisplayMetrics);
				f1 = localPoint.y / localDisplayMetrics.ydpi;
    }
		return f1;
	}
  private float getWidthInches(){ 
		float f1 = 0.0f;
  		Point localPoint = new Point();
  		WindowManager localWindowManager = (WindowManager)DeviceDashApp.instance.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
    if (localWindowManager != null) {
			Display localDisplay = localWindowManager.getDefaultDisplay();
			localDisplay.getRealSize(localPoint);
			DisplayMetrics localDisplayMetrics = new DisplayMetrics();
			localDisplay.getRealMetrics(localDisplayMetrics);
			// Uses xdpi rather than ydpi because horizontal and vertical density can differ.
			f1 = localPoint.x / localDisplayMetrics.xdpi;
    }
		return f1;
  
  }
  /* ===========================
	 *       Class Methods
	 * =========================== */
	@Override
	public void onDraw(Canvas canvas) {
			linePaint.setColor(Color.WHITE);
			// Runs from the top-right corner to the bottom-left corner.
			canvas.drawLine(getWidth(), 0.0F, 0.0F, 
      (float)getHeight(), linePaint);
			// Puts the diagonal text in the upper right. For a 1080x2400 view the center is (540,
			// 1200), which gives (823, 630).
			canvas.drawText(diagonalInfo, (int) (this.centerX * 1.525),  
     (int)(this.centerY *0.525f), linePaint);
			linePaint.setColor(Color.GREEN);
			float f1 = this.centerX;
			canvas.drawLine(f1, 0.0F, f1, getHeight(), this.linePaint);

			// The height texts sit 14 px right of the green line, one text height apart.
			canvas.drawText(this.heightLabel, this.centerX + 14,  
          this.labelY, this.linePaint);
			canvas.drawText(this.heightInfo, this.centerX + 14, 
       (float)(this.labelY + this.textHeight), this.linePaint);
			
			float f4 = 0.0F;
			this.linePaint.setColor(Color.RED);
			float f5 = this.centerY;
			canvas.drawLine(f4, this.centerY, getWidth(), f5, this.linePaint);
			// The width texts sit just below the red line, starting 4 px down and stacked one text
			// height apart.
			canvas.drawText(this.widthLabel, this.labelX, (float)(this.centerY 
      + 4 + this.textHeight), this.linePaint);
			canvas.drawText(this.widthInfo, this.labelX, (float)(this.centerY + 
      2.0F * this.textHeight + 4.0F), this.linePaint);
			
	}
	@Override
	public void onSizeChanged(int paramInt1, int paramInt2, int paramInt3, 
    													int paramInt4)
	{
			super.onSizeChanged(paramInt1, paramInt2, paramInt3, paramInt4);
			// Integer division truncates, so a 1081 px width gives centerX 540.
			this.centerX = (paramInt1 / 2);
			this.centerY = (paramInt2 / 2);
			this.labelX = ((float) 
       (1.4D * this.centerX));
			// A factor of 1.5 puts the height labels in the lower quarter of the view.
			this.labelY = (int) (this.centerY * 1.5);
			Paint.FontMetrics localFontMetrics = linePaint.getFontMetrics();
			// The text height runs from the font's top to its bottom metric, so it depends on the
			// text size set in the constructor.
			textHeight = localFontMetrics.bottom - localFontMetrics.top;
	}
	/* ===========================
	 *     Variables Fields
	 * =========================== */
	public  int centerX;
			public  int centerY;
				public Paint linePaint;
				public int labelY;
			public float labelX;
			public float textHeight;
  public String heightLabel;
		public String heightInfo;
			public String widthLabel;
				public String widthInfo;
						public String diagonalInfo;

}
