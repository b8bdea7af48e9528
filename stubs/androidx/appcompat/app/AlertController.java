// Stand-in for androidx.appcompat.app.AlertController.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ListAdapter;

public class AlertController {
    /** The dialog the controller fills. */
    public DialogInterface if__2;
    /** The view that scrolls the dialog's content. */
    public View else_;

    /** Shows each indicator only while the view can still scroll that way. */
    public static void manageScrollIndicators(View v, View upIndicator, View downIndicator) {
        if (upIndicator != null) {
            upIndicator.setVisibility(v.canScrollVertically(-1) ? View.VISIBLE : View.INVISIBLE);
        }
        if (downIndicator != null) {
            downIndicator.setVisibility(v.canScrollVertically(1) ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /** What an alert dialog builder collects: texts, buttons, a list or a custom view. */
    public static class AlertParams {
        public Context mContext;
        public CharSequence mTitle;
        public Drawable mIcon;
        public View mCustomTitleView;
        public ListAdapter mAdapter;
        public DialogInterface.OnKeyListener mOnKeyListener;
        public CharSequence mMessage;
        public View mView;
        public int mViewLayoutResId;
        public boolean mViewSpacingSpecified;
        public boolean mCancelable = true;
        public DialogInterface.OnDismissListener mOnDismissListener;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
        public CharSequence mNeutralButtonText;
        public DialogInterface.OnClickListener mNeutralButtonListener;
        public CharSequence[] mItems;
        public DialogInterface.OnClickListener mOnClickListener;
        public int mCheckedItem = -1;
        public boolean mIsSingleChoice;
        public boolean[] mCheckedItems;
        public DialogInterface.OnMultiChoiceClickListener mOnCheckboxClickListener;
        public boolean mIsMultiChoice;

        public AlertParams() {
        }

        /**
         * Only keeps the context, unlike AppCompat's AlertParams, which also takes a layout
         * inflater from it; this class also has no apply step that copies the collected values
         * into a controller.
         */
        public AlertParams(Context context) {
            this.mContext = context;
        }
    }
}
