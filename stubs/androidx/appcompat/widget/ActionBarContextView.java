// Stand-in for androidx.appcompat.widget.ActionBarContextView.
package androidx.appcompat.widget;

import app.core.ActionMenuPresenter;
import android.view.View;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ActionBarContextView extends FrameLayout {
    public ActionBarContextView(Context context) {
        super(context);
    }

    public ActionBarContextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActionMenuPresenter actionBarImpl;
    /** Whether the title may be left out when space is short. */
    public boolean strictfp_;
    public CharSequence mTitle;
    public CharSequence mSubtitle;
    public View mCustomView;

    public CharSequence getTitle() {
        return mTitle;
    }

    public void setTitle(CharSequence title) {
        // Only stored and never drawn; androidx's view puts the title and subtitle in its text
        // views.
        mTitle = title;
    }

    public CharSequence getSubtitle() {
        return mSubtitle;
    }

    public void setSubtitle(CharSequence subtitle) {
        mSubtitle = subtitle;
    }

    public void setTitleOptional(boolean titleOptional) {
        strictfp_ = titleOptional;
    }

    /** Shows view in place of the title, replacing an earlier custom view. */
    public void setCustomView(View view) {
        if (mCustomView != null) {
            removeView(mCustomView);
        }
        mCustomView = view;
        if (view != null) {
            addView(view);
        }
    }
}
