package compat;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.PopupWindow;

/** Platform calls the AppCompat views make through one place. */
public final class ReflectionHelper {
    private ReflectionHelper() {
    }

    public static void setImageTintListCompat(ImageView view, ColorStateList tintList) {
        view.setImageTintList(tintList);
    }

    /** A drawable to tint; platform drawables take tints themselves, so it is the drawable itself. */
    public static Drawable wrap(Drawable drawable) {
        return drawable;
    }

    public static void setWindowLayoutType(PopupWindow popup, int type) {
        popup.setWindowLayoutType(type);
    }

    public static void setOverlapAnchor(PopupWindow popup, boolean overlapAnchor) {
        popup.setOverlapAnchor(overlapAnchor);
    }
}
