/*
 * Full-screen solid color view with a thin frame; onDraw paints the color first, then the outline
 * over it.
 */
package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/** Fills the screen with its background color; the paint, in the opposite color, draws a thin frame. */
public class ScreenLightView extends View {
    /**
     * Opaque black by default; after setting it, call invalidate for the new color to appear.
     */
    public int backgroundColor = 0xFF000000;
    public final Paint paint = new Paint();

    public ScreenLightView(Context context) {
        super(context);
        paint.setColor(0xFFFFFFFF);
        // Stroke width is left at 0, which Android draws as a one-pixel hairline.
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawColor(backgroundColor);
        // Drawing to width - 1 and height - 1 keeps the right and bottom edges of the stroke
        // inside the view.
        canvas.drawRect(0, 0, getWidth() - 1, getHeight() - 1, paint);
    }
}
