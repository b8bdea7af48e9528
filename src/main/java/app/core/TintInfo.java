/*
 * Plain holder of a tint color list and a blend mode, plus two flags; it has no behavior.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public class TintInfo {

    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;

    public boolean hasTintMode;
    public boolean hasTintList;

}
