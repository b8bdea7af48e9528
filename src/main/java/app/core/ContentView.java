/*
 * Draws the view as equal horizontal bands, one for each BAND_COLORS entry. Each band is filled
 * with a left-to-right gradient from black to that color, and one Paint is reused for all the
 * bands.
 */
package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.View;

/** A full-screen display test: black-to-color gradients in gray, red, green and blue bands. */
public class ContentView extends View {
    public static final int[] BAND_COLORS = {Color.WHITE, Color.RED, Color.GREEN, Color.BLUE};
    public final Paint paint = new Paint();

    public ContentView(Context context) {
        super(context);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Float division lets bands take fractional heights; for example, a 1000 px tall view
        // gives 250 px bands, and the last band ends at 1000.
        float bandHeight = getHeight() / (float) BAND_COLORS.length;
        for (int i = 0; i < BAND_COLORS.length; i++) {
            // The gradient spans exactly 0..width, so the CLAMP mode never comes into play inside
            // the rectangle.
            paint.setShader(new LinearGradient(0, 0, getWidth(), 0, Color.BLACK, BAND_COLORS[i], Shader.TileMode.CLAMP));
            canvas.drawRect(0, i * bandHeight, getWidth(), (i + 1) * bandHeight, paint);
        }
    }
}
