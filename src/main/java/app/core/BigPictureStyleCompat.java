/*
 * Applies a big-picture notification layout to a compat builder: the picture bitmap is set with a
 * null big title, and, when requested, the large icon shown in expanded form is replaced. On API
 * 23 and later the icon is converted to a platform Icon; below that only bitmap-backed icons are
 * passed, and any other kind clears the large icon.
 */
package app.core;

import android.app.Notification;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.graphics.drawable.IconCompat;

public class BigPictureStyleCompat extends CompatStyle {
    public Bitmap bitmap;
    public IconCompat icon;
    public boolean hasLargeIcon;

    @Override
    public void apply(Marker29 builderAccessor) {
        CompatBuilder builder = (CompatBuilder) builderAccessor;
        Notification.BigPictureStyle style = new Notification.BigPictureStyle(builder.builder)
                .setBigContentTitle(null).bigPicture(bitmap);
        boolean flag = this.hasLargeIcon;
        // Without hasLargeIcon, bigLargeIcon is never called.
        if (flag) {
            IconCompat icon2 = this.icon;
            if (icon2 == null) {
                // A null icon clears the expanded large icon.
                style.bigLargeIcon((Bitmap) null);
            } else if (Build.VERSION.SDK_INT >= 23) {
                style.bigLargeIcon(icon2.toIcon(builder.context));
            } else if (icon2.getType() == 1) {
                IconCompat icon3 = this.icon;
                Bitmap largeIcon;
                if (icon3.mType == -1
                        && Build.VERSION.SDK_INT >= 23
                ) {
                    Object obj = icon3.mObj1;
                    largeIcon = obj instanceof Bitmap ? (Bitmap) obj : null;
                } else {
                    int type = icon3.mType;
                    // Type 1 keeps the bitmap directly in mObj1; type 5 holds an adaptive bitmap
                    // that is converted to a legacy one; any other type throws
                    // IllegalStateException.
                    if (type != 1) {
                        if (type == 5) {
                            largeIcon = IconCompat.createLegacyIconFromAdaptiveIcon((Bitmap) icon3.mObj1, true);
                        } else {
                            throw new IllegalStateException("called getBitmap() on " + icon3);
                        }
                    } else {
                        largeIcon = (Bitmap) icon3.mObj1;
                    }
                }
                style.bigLargeIcon(largeIcon);
            } else {
                // Below API 23 only the Bitmap overload of bigLargeIcon exists, so a non-bitmap
                // icon clears the large icon instead.
                style.bigLargeIcon((Bitmap) null);
            }
        }
        boolean showSummary = this.showSummary;
        // showSummary is inherited; when set, the summary text is set to null.
        if (showSummary) {
            style.setSummaryText(null);
        }
    }

    @Override
    public String getClassName() {
        return "androidx.core.app.NotificationCompat$BigPictureStyle";
    }
}
