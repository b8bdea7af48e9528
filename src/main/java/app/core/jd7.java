/*
 * Alert dialog builder whose message waits in a Params field rather than on the builder. The title
 * and button setters forward and return this for chaining, and goto_ copies the message across
 * before showing.
 */
package app.core;

import android.content.Context;
import android.content.DialogInterface;

/**
 * A material alert dialog builder whose message is set through its params object; goto_()
 * applies the message and shows the dialog.
 */
public class jd7 extends MaterialAlertDialogBuilder {
    public static final class Params {
        /** The message text. */
        public CharSequence case_;
    }

    public final Params do__2 = new Params();

    public jd7(Context context) {
        super(context);
    }

    public jd7 this_(int titleId) {
        setTitle(titleId);
        return this;
    }

    public jd7 class_(int textId, DialogInterface.OnClickListener listener) {
        setPositiveButton(textId, listener);
        return this;
    }

    public BaseDialog goto_() {
        // A null message leaves the builder's own message untouched.
        if (do__2.case_ != null) {
            setMessage(do__2.case_);
        }
        return show();
    }
}
