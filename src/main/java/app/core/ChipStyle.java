/*
 * Style contract for chip elements, adding a maximum width and an optional icon with its size,
 * padding and visibility to BaseStyle.
 */
package app.core;

import android.graphics.drawable.Drawable;

public interface ChipStyle<T extends CaptionElement> extends BaseStyle<T>
{
    int getMaxWidth();

    float getIconPadding ();

    int getIconSize();

    Drawable getIcon();

    boolean isIconVisible();
}
