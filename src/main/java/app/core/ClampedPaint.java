/*
 * Paint subclass that clamps alpha to the range 0 to 255 before applying it and ignores
 * text-locale changes. Its extra constructors set a starting color, a PorterDuff transfer mode, or
 * both.
 */
package app.core;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public class ClampedPaint extends Paint {
    public ClampedPaint() {
        super();
    }

    @Override
    public void setAlpha(int alpha) {
        if (Build.VERSION.SDK_INT < 30) {
            // Below API 30 the clamped alpha is written into the top byte of the color.
            setColor(getColor() & 0x00FFFFFF | (ColorUtils.clamp(alpha, 0, 255) << 24));
        } else {
            // From API 30 the clamped value goes straight to the platform setAlpha. For example,
            // 300 becomes 255 and -5 becomes 0.
            super.setAlpha(ColorUtils.clamp(alpha, 0, 255));
        }
    }

    /**
     * Locale lists passed here are dropped, so the paint keeps whatever text locales it already
     * had.
     */
    @Override
    public void setTextLocales(LocaleList locales) {
        // No-op
    }

    public ClampedPaint(int color) {
        super(color);
    }

    /**
     * Starts from default Paint settings and replaces only the transfer mode.
     */
    public ClampedPaint(PorterDuff.Mode compositeMode) {
        setXfermode(new PorterDuffXfermode(compositeMode));
    }

    public ClampedPaint(int color, PorterDuff.Mode compositeMode) {
        super(color);
        setXfermode(new PorterDuffXfermode(compositeMode));
    }

}
