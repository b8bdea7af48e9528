/*
 * Test view that paints count vertical gray bands across its width, darkest at the left; setCount
 * stores the count and redraws.
 */
package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/** Display test: fills the view with count bands of gray from black to white. */
public class ChartView extends View {
  public final Paint paint = new Paint();
  public int count;

  public ChartView(Context context) {
    super(context);
  }

  public int getCount() {
    return count;
  }

  public void setCount(int count) {
    this.count = count;
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // A count of zero or less draws nothing and avoids dividing by zero.
    if (count <= 0) {
      return;
    }
    float bandWidth = getWidth() / (float) count;
    for (int i = 0; i < count; i++) {
      // Example: count 3 gives grays 0, 127 and 255; a single band is white, which avoids dividing
      // by count - 1.
      int gray = count == 1 ? 255 : i * 255 / (count - 1);
      paint.setColor(Color.rgb(gray, gray, gray));
      canvas.drawRect(i * bandWidth, 0, (i + 1) * bandWidth, getHeight(), paint);
    }
  }
}
