/*
 * Wraps a WindowInsets and reads it either by side or by type mask, falling back to the system
 * window insets on older platforms. Equality and hashing follow the wrapped insets, so snapshots
 * of equal insets are equal.
 */
package app.core;

import android.graphics.Insets;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

/** The window insets a view was given, read by inset type or by side (system window insets). */
public final class InsetsSnapshot {
    public final WindowInsets insets;

    public InsetsSnapshot(WindowInsets insets) {
        this.insets = insets;
    }

    public static InsetsSnapshot of(WindowInsets insets, View view) {
        return new InsetsSnapshot(insets);
    }

    public final WindowInsets toWindowInsets() {
        return this.insets;
    }

    /** The insets of the given types (a WindowInsets.Type mask); before API 30, the system window insets. */
    public final Insets getInsets(int typeMask) {
        // WindowInsets.getInsets(int) exists from API 30; earlier versions ignore typeMask and
        // report the system window insets on all four sides.
        if (Build.VERSION.SDK_INT >= 30) {
            return this.insets.getInsets(typeMask);
        }
        return Insets.of(getLeftInset(), getTopInset(), getRightInset(), getBottomInset());
    }

    public final int getLeftInset() {
        return this.insets.getSystemWindowInsetLeft();
    }

    public final int getTopInset() {
        return this.insets.getSystemWindowInsetTop();
    }

    public final int getRightInset() {
        return this.insets.getSystemWindowInsetRight();
    }

    public final int getBottomInset() {
        return this.insets.getSystemWindowInsetBottom();
    }

    @Override
    public final boolean equals(Object obj) {
        // Two snapshots are equal exactly when their wrapped insets are equal, which keeps equals
        // consistent with hashCode.
        return obj instanceof InsetsSnapshot && this.insets.equals(((InsetsSnapshot) obj).insets);
    }

    @Override
    public final int hashCode() {
        return this.insets.hashCode();
    }
}
