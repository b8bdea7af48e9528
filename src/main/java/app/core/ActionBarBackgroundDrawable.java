/*
 * Paints an action bar container's background by delegating to the container's own drawables,
 * which are chosen afresh from its split and stacked flags on each call.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public class ActionBarBackgroundDrawable extends Drawable {
    public final ActionBarContainer actionBarContainer;

    public ActionBarBackgroundDrawable(ActionBarContainer actionBarContainer) {
        this.actionBarContainer = actionBarContainer;
    }

    @Override
    public void draw(Canvas canvas) {
        // In split mode only the split background is drawn, or nothing if it is null.
        if (this.actionBarContainer.mIsSplit) {
            Drawable drawable = this.actionBarContainer.mSplitBackground;
            if (drawable != null) {
                drawable.draw(canvas);
                return;
            }
            return;
        }
        if (this.actionBarContainer.mBackground != null) {
            this.actionBarContainer.mBackground.draw(canvas);
        }
        // Drawn after the main background so it lies on top, and only while stacked.
        if (this.actionBarContainer.mStackedBackground != null && this.actionBarContainer.mIsStacked) {
            this.actionBarContainer.mStackedBackground.draw(canvas);
        }
    }

    @Override
    public int getOpacity() {
        return 0;
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public void getOutline(Outline outline) {
        // The stacked background never supplies the outline, and a null choice leaves the outline
        // untouched.
        if (this.actionBarContainer.mIsSplit) {
            if (this.actionBarContainer.mSplitBackground != null) {
                this.actionBarContainer.mSplitBackground.getOutline(outline);
            }
        } else if (this.actionBarContainer.mBackground != null) {
            this.actionBarContainer.mBackground.getOutline(outline);
        }
    }
}
