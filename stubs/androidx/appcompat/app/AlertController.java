// Stand-in for androidx.appcompat.app.AlertController.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertController {
    /** What an alert dialog builder collects: texts, buttons, a list or a custom view. */
    public static class AlertParams {
        public Context mContext;
        public CharSequence mTitle;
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

        public AlertParams(Context context) {
            this.mContext = context;
        }
    }
}
