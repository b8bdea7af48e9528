/*
 * Gathers platform calls for image tints, popup window settings and keyboard hints behind static
 * methods. Each is a direct call on the framework object, except the hint lookup, which walks the
 * view's parents.
 */
package compat;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.google.android.material.textfield.TextInputLayout;

/** Platform calls the AppCompat views make through one place. */
public final class WidgetCompat {
    private WidgetCompat() {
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

    /**
     * AppCompat's hint fix for text fields: when the editor gets no hint of its own, the hint of
     * an enclosing TextInputLayout is handed to the keyboard.
     */
    public static InputConnection fixInputConnection(InputConnection ic, EditorInfo outAttrs, View view) {
        // Changes outAttrs only when a connection exists and no hint was set, so an editor's own
        // hint always wins.
        if (ic != null && outAttrs.hintText == null) {
            // Walks up while each parent is a View and stops at the first TextInputLayout, so the
            // nearest enclosing layout supplies the hint; the loop ends when a parent is no longer
            // a View.
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                if (parent instanceof TextInputLayout) {
                    outAttrs.hintText = ((TextInputLayout) parent).getHint();
                    break;
                }
            }
        }
        // The connection is returned unchanged; only the EditorInfo may have been modified.
        return ic;
    }
}
