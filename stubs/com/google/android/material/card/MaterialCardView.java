// Stand-in for com.google.android.material.card.MaterialCardView: a FrameLayout card that can be checkable.
package com.google.android.material.card;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.FrameLayout;

public class MaterialCardView extends FrameLayout implements Checkable {
    public interface OnCheckedChangeListener {
        void onCheckedChanged(MaterialCardView card, boolean isChecked);
    }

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
}
