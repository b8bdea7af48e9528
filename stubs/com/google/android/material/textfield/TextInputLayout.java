// Stand-in for com.google.android.material.textfield.TextInputLayout: a layout around an EditText that keeps its
// hint and an end icon button (off the layout) that the end icon delegates configure.
package com.google.android.material.textfield;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import java.util.LinkedHashSet;

public class TextInputLayout extends LinearLayout {
    private EditText editText;
    private CharSequence hint;
    private boolean hintEnabled = true;
    private ImageButton endIconView;
    private boolean endIconCheckable;
    private final LinkedHashSet<OnEditTextAttachedListener> editTextAttachedListeners = new LinkedHashSet<>();
    private final LinkedHashSet<OnEndIconChangedListener> endIconChangedListeners = new LinkedHashSet<>();

    public TextInputLayout(Context context) {
        super(context);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnEndIconChangedListener {
        void onEndIconChanged(TextInputLayout textInputLayout, int previousIcon);
    }

    public interface OnEditTextAttachedListener {
        void onEditTextAttached(TextInputLayout textInputLayout);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // A second EditText is kept as a plain child and ignored here, where the library throws.
        if (child instanceof EditText && editText == null) {
            editText = (EditText) child;
        }
    }

    public EditText getEditText() {
        return editText;
    }

    public CharSequence getHint() {
        return hintEnabled ? hint : null;
    }

    public void setHint(CharSequence hint) {
        this.hint = hint;
    }

    public boolean isHintEnabled() {
        return hintEnabled;
    }

    public void setHintEnabled(boolean enabled) {
        this.hintEnabled = enabled;
    }

    /** The end icon's button; it is made on first use and kept off the layout. */
    public ImageButton getEndIconView() {
        if (endIconView == null) {
            endIconView = new ImageButton(getContext());
            endIconView.setVisibility(View.GONE);
        }
        return endIconView;
    }

    public void setEndIconDrawable(Drawable drawable) {
        getEndIconView().setImageDrawable(drawable);
    }

    public void setEndIconDrawable(int resId) {
        setEndIconDrawable(resId == 0 ? null : getContext().getDrawable(resId));
    }

    public void setEndIconContentDescription(CharSequence description) {
        getEndIconView().setContentDescription(description);
    }

    public void setEndIconContentDescription(int resId) {
        setEndIconContentDescription(resId == 0 ? null : getResources().getText(resId));
    }

    public void setEndIconOnClickListener(View.OnClickListener listener) {
        getEndIconView().setOnClickListener(listener);
    }

    public void setEndIconVisible(boolean visible) {
        getEndIconView().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setEndIconCheckable(boolean checkable) {
        this.endIconCheckable = checkable;
    }

    public boolean isEndIconCheckable() {
        return endIconCheckable;
    }

    public void addOnEditTextAttachedListener(OnEditTextAttachedListener listener) {
        // Listeners are only stored, and this stub never calls them, while the library tells them
        // when an EditText is attached or the end icon changes.
        editTextAttachedListeners.add(listener);
    }

    public void addOnEndIconChangedListener(OnEndIconChangedListener listener) {
        endIconChangedListeners.add(listener);
    }

    public void refreshEndIconDrawableState() {
        getEndIconView().refreshDrawableState();
    }

    public void updateEditTextBackground() {
        if (editText != null) {
            editText.refreshDrawableState();
        }
    }

    public void updateLabelState(boolean animate, boolean force) {
        // Only redraws: both arguments are ignored and no label animation runs, unlike the
        // library.
        invalidate();
    }

    public void updateTextInputBoxState() {
        invalidate();
    }
}
