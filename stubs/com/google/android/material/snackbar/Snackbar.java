// Stand-in for com.google.android.material.snackbar.Snackbar: a message with an optional action button.
package com.google.android.material.snackbar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class Snackbar extends BaseTransientBottomBar<Snackbar> {
    private final TextView messageView;
    private final Button actionView;

    private Snackbar(ViewGroup parent, LinearLayout content, int duration) {
        super(parent, content, duration);
        messageView = new TextView(parent.getContext());
        actionView = new Button(parent.getContext());
        actionView.setVisibility(View.GONE);
        content.addView(messageView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        content.addView(actionView);
    }

    public static Snackbar make(View view, CharSequence text, int duration) {
        ViewGroup parent = findSuitableParent(view);
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        // The content is a bare LinearLayout here, not the library's inflated and styled snackbar
        // layout.
        Snackbar snackbar = new Snackbar(parent, new LinearLayout(parent.getContext()), duration);
        snackbar.messageView.setText(text);
        return snackbar;
    }

    public static Snackbar make(View view, int resId, int duration) {
        return make(view, view.getResources().getText(resId), duration);
    }

    public Snackbar setAction(int resId, View.OnClickListener listener) {
        return setAction(view.getContext().getText(resId), listener);
    }

    public Snackbar setAction(CharSequence text, View.OnClickListener listener) {
        actionView.setText(text);
        // Only a null listener hides the button here; the library also hides it when the text is
        // empty.
        actionView.setVisibility(listener == null ? View.GONE : View.VISIBLE);
        actionView.setOnClickListener(listener == null ? null : v -> {
            listener.onClick(v);
            dispatchDismiss(BaseCallback.DISMISS_EVENT_ACTION);
        });
        return this;
    }

    /** The nearest CoordinatorLayout, else the window's content frame, else the root FrameLayout. */
    private static ViewGroup findSuitableParent(View view) {
        ViewGroup fallback = null;
        while (view != null) {
            if (view instanceof CoordinatorLayout) {
                return (ViewGroup) view;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    return (ViewGroup) view;
                }
                fallback = (ViewGroup) view;
            }
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return fallback;
    }
}
