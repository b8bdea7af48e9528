/*
 * A PopupWindow that takes its overlap-anchor flag and its background from the styled attributes
 * it is built with. The show and update overrides only pass their arguments to the platform.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;


public class AnchoredPopupWindow extends PopupWindow {
    public AnchoredPopupWindow(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        // Both default-style arguments are passed, so theme and style values feed the same lookup
        // that the superclass uses.
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, Styleable.PopupWindow, i, i2);
        // Overlap is set only when the attribute is present, so the platform default stays in
        // place otherwise.
        if (attributes.hasValue(Styleable.PopupWindow_overlapAnchor)) {
            ReflectionHelper.setOverlapAnchor(this, attributes.getBoolean(Styleable.PopupWindow_overlapAnchor, false));
        }
        int i3 = Styleable.PopupWindow_android_popupBackground;
        int resourceId;
        Drawable drawable;
        // A non-zero resource id is loaded through the compat loader; an inline or absent value
        // falls back to TypedArray.getDrawable, which gives null when the attribute is not
        // defined.
        if (attributes.hasValue(i3) && (resourceId = attributes.getResourceId(i3, 0)) != 0) {
            drawable = ResourceCompat.getDrawable(context, resourceId);
        } else {
            drawable = attributes.getDrawable(i3);
        }
        setBackgroundDrawable(drawable);
        // The TypedArray has to be recycled after its last read, so no attribute may be read after
        // this line.
        attributes.recycle();
    }

    @Override // android.widget.PopupWindow
    public void showAsDropDown(View view, int i, int i2) {
        super.showAsDropDown(view, i, i2);
    }

    @Override // android.widget.PopupWindow
    public void update(View view, int i, int i2, int i3, int i4) {
        super.update(view, i, i2, i3, i4);
    }

    @Override // android.widget.PopupWindow
    public void showAsDropDown(View view, int i, int i2, int i3) {
        super.showAsDropDown(view, i, i2, i3);
    }
}
