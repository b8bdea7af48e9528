/*
 * Extends BaseDialog.Builder with overloads that take resource ids and resolve them through the
 * builder's context with getText, which keeps any styling. Each overload returns this so that
 * calls can be chained.
 */
package app.core;

import android.content.Context;
import android.content.DialogInterface;

/** An alert dialog builder that takes its texts as string resources. */
public class DialogBuilder extends BaseDialog.Builder {
    public DialogBuilder(Context context) {
        super(context);
    }

    public DialogBuilder setTitle(int titleId) {
        // Writes straight into params instead of calling a base setter.
        params.mTitle = params.mContext.getText(titleId);
        return this;
    }

    public DialogBuilder setMessage(int messageId) {
        setMessage(params.mContext.getText(messageId));
        return this;
    }

    public DialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        setPositiveButton(params.mContext.getText(textId), listener);
        return this;
    }

    public DialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        // Text and listener are stored directly; a null listener is kept as null.
        params.mNegativeButtonText = params.mContext.getText(textId);
        params.mNegativeButtonListener = listener;
        return this;
    }

    public DialogBuilder setNeutralButton(int textId, DialogInterface.OnClickListener listener) {
        // Text and listener are passed to clearNeutralButton, the method that fills the neutral
        // slot here.
        clearNeutralButton(params.mContext.getText(textId), listener);
        return this;
    }
}
