/*
 * Helpers for turning a view into a bitmap and for converting dp to pixels.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public class ViewBitmapUtils {
    /**
     * Screen density read once when the class loads.
     */
    public static final float displayDensity = Resources.getSystem().getDisplayMetrics().density;
    /**
     * One canvas shared by every call; all drawing into it happens while it is locked.
     */
    public static final Canvas sharedCanvas = new Canvas();

    public static Bitmap captureView(View view) {
        // An ImageView showing a bitmap can hand back its bitmap directly
        if (view instanceof ImageView) {
            Drawable drawable = ((ImageView) view).getDrawable();
            // Returns the drawable's own bitmap object, so the caller gets the image already shown
            // in the view.
            if (drawable != null && drawable instanceof BitmapDrawable) {
                return ((BitmapDrawable) drawable).getBitmap();
            }
        }
        view.clearFocus();
        // Sized to the view's laid-out size, so a view not yet measured gives 0 and the result is
        // null.
        Bitmap bitmap = createBitmapSafely(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888, 1);
        if (bitmap != null) {
            synchronized (sharedCanvas) {
                Canvas canvas = sharedCanvas;
                canvas.setBitmap(bitmap);
                view.draw(canvas);
                // Detaching the bitmap afterwards keeps the shared canvas from holding on to it
                // after the call.
                canvas.setBitmap(null);
            }
        }
        return bitmap;
    }

    public static int dpToPx(int dp) {
        // Example: at density 1.5, 3 dp gives 4.5, which rounds to 5 pixels.
        return Math.round(dp * displayDensity);
    }

    public static Bitmap createBitmapSafely(int width, int height, Bitmap.Config config, int retries) {
        if (width == 0 || height == 0) {
            return null;
        }
        // On OutOfMemoryError the method asks for garbage collection and tries again with one
        // retry fewer, so retries 1 allows at most two attempts before it returns null.
        try {
            return Bitmap.createBitmap(width, height, config);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            if (retries > 0) {
                System.gc();
                return createBitmapSafely(width, height, config, retries - 1);
            }
            return null;
        }
    }
}
