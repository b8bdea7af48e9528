// Stand-in for com.google.android.material.card.MaterialCardView: a FrameLayout card that can be checkable.
package com.google.android.material.card;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.FrameLayout;

public class MaterialCardView extends FrameLayout implements Checkable {
    public interface OnCheckedChangeListener {
        void onCheckedChanged(MaterialCardView card, boolean isChecked);
    }

    /** The content padding the card helper computes, and the card itself as the delegate it is pushed to. */
    public final Rect paddingBounds = new Rect();
    public final app.core.EventMarker viewDelegate = new app.core.EventMarker() {
    };
    /**
     * These four are fixed in this stub; the library reads radius, maximum elevation, corner
     * overlap and compat padding from the card's attributes and setters.
     */
    private final float radius = 0f;
    private final float maxCardElevation = 0f;
    private final boolean preventCornerOverlap = true;
    private final boolean useCompatPadding = false;
    private boolean checkable;
    private boolean checked;
    private OnCheckedChangeListener listener;

    public MaterialCardView(Context context) {
        super(context);
    }

    public MaterialCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        // No enabled check here; the library toggles only a checkable card that is also enabled.
        if (checkable && this.checked != checked) {
            this.checked = checked;
            setActivated(checked);
            if (listener != null) {
                listener.onCheckedChanged(this, checked);
            }
        }
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    public float getCardViewRadius() {
        return radius;
    }

    public float getMaxCardElevation() {
        return maxCardElevation;
    }

    public boolean getPreventCornerOverlap() {
        return preventCornerOverlap;
    }

    public boolean getUseCompatPadding() {
        return useCompatPadding;
    }

    /** Sets the background the card helper built. */
    public void setBackgroundInternal(Drawable drawable) {
        super.setBackground(drawable);
    }
}
