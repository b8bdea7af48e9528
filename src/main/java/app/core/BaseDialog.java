/*
 * Builds an alert-style dialog by hand: Builder fills AlertController.AlertParams, create attaches
 * them to a new BaseDialog, and onCreate turns them into a vertical LinearLayout of title,
 * message, item list, custom view and a right-aligned button bar. Item and button clicks report to
 * the listeners held in the params and decide whether the dialog closes. The layout is built once
 * in onCreate, so later changes to the params do not reach it.
 */
package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;

/**
 * An alert dialog: a title, a message, a list or a custom view and up to three buttons, laid out
 * from the builder's params. Subclasses that set their own content leave params null.
 */
public class BaseDialog extends BaseDialog2 {
    public AlertController.AlertParams params;

    public BaseDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (params != null) {
            setContentView(buildContent(params));
        }
    }

    public View buildContent(final AlertController.AlertParams p) {
        Context context = getContext();
        // 20 dp converted to pixels for the current density; at density 2.0 that is 40 px on three
        // sides and 20 px at the bottom.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad / 2);
        if (p.mTitle != null) {
            TextView title = new TextView(context);
            title.setTextAppearance(android.R.style.TextAppearance_Large);
            title.setText(p.mTitle);
            root.addView(title);
        }
        if (p.mMessage != null) {
            TextView message = new TextView(context);
            message.setText(p.mMessage);
            message.setPadding(0, pad / 2, 0, pad / 2);
            root.addView(message);
        }
        if (p.mItems != null) {
            ListView list = new ListView(context);
            // The row layout follows the choice mode: checkboxes for multi-choice, radio buttons
            // for single-choice, plain text rows otherwise; multi-choice wins if both flags are
            // set.
            int layout = p.mIsMultiChoice ? android.R.layout.simple_list_item_multiple_choice
                    : p.mIsSingleChoice ? android.R.layout.simple_list_item_single_choice : android.R.layout.simple_list_item_1;
            list.setAdapter(new ArrayAdapter<>(context, layout, p.mItems));
            if (p.mIsMultiChoice) {
                list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
                // Checks at most as many rows as the checkedItems array holds, and a null array
                // leaves every row unchecked.
                for (int i = 0; p.mCheckedItems != null && i < p.mCheckedItems.length; i++) {
                    list.setItemChecked(i, p.mCheckedItems[i]);
                }
            } else if (p.mIsSingleChoice) {
                list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                // A negative checkedItem, such as -1, means no row starts selected.
                if (p.mCheckedItem >= 0) {
                    list.setItemChecked(p.mCheckedItem, true);
                }
            }
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // In multi-choice mode the new check state is written back into the caller's
                    // checkedItems array, the checkbox listener is told, and the dialog stays
                    // open.
                    if (p.mIsMultiChoice) {
                        if (p.mCheckedItems != null && position < p.mCheckedItems.length) {
                            p.mCheckedItems[position] = ((ListView) parent).isItemChecked(position);
                        }
                        if (p.mOnCheckboxClickListener != null) {
                            p.mOnCheckboxClickListener.onClick(BaseDialog.this, position, ((ListView) parent).isItemChecked(position));
                        }
                        return;
                    }
                    if (p.mOnClickListener != null) {
                        p.mOnClickListener.onClick(BaseDialog.this, position);
                    }
                    // A single-choice click leaves the dialog open; a click on a plain list closes
                    // it after the listener has run.
                    if (!p.mIsSingleChoice) {
                        dismiss();
                    }
                }
            });
            // Height 0 with weight 1 lets the list take the space left after the other children
            // and scroll within it.
            root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        }
        View custom = p.mView;
        // A view given directly wins over a layout id; the layout is inflated against root for its
        // layout params but not attached yet.
        if (custom == null && p.mViewLayoutResId != 0) {
            custom = LayoutInflater.from(context).inflate(p.mViewLayoutResId, root, false);
        }
        if (custom != null) {
            // A view can have only one parent and addView throws for one still attached, so it is
            // first detached from any earlier parent.
            if (custom.getParent() != null) {
                ((ViewGroup) custom.getParent()).removeView(custom);
            }
            root.addView(custom);
        }
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        // Buttons are added neutral, negative, positive, so with END gravity the positive one sits
        // rightmost.
        addButton(buttons, p.mNeutralButtonText, p.mNeutralButtonListener, DialogInterface.BUTTON_NEUTRAL);
        addButton(buttons, p.mNegativeButtonText, p.mNegativeButtonListener, DialogInterface.BUTTON_NEGATIVE);
        addButton(buttons, p.mPositiveButtonText, p.mPositiveButtonListener, DialogInterface.BUTTON_POSITIVE);
        // The bar is added only when at least one button has a label.
        if (buttons.getChildCount() > 0) {
            root.addView(buttons);
        }
        return root;
    }

    public void addButton(LinearLayout bar, CharSequence text, final DialogInterface.OnClickListener listener, final int which) {
        // A null label adds no button.
        if (text == null) {
            return;
        }
        Button button = new Button(getContext(), null, android.R.attr.buttonBarButtonStyle);
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(BaseDialog.this, which);
                }
                // Every button closes the dialog after its listener, even when no listener was
                // given.
                dismiss();
            }
        });
        bar.addView(button);
    }

    /** Collects the dialog's parts, then creates or shows it. */
    public static class Builder {
        public final AlertController.AlertParams params;
        public final int theme;

        public Builder(Context context) {
            this(context, 0);
        }

        public Builder(Context context, int theme) {
            this.theme = theme;
            // A theme of 0 keeps the caller's context; any other theme wraps it so that views
            // built from params.mContext use that theme.
            this.params = new AlertController.AlertParams(theme != 0 ? new ContextThemeWrapper(context, theme) : context);
        }

        public Builder setMessage(CharSequence message) {
            params.mMessage = message;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            params.mPositiveButtonText = text;
            params.mPositiveButtonListener = listener;
            return this;
        }

        /**
         * Sets the neutral button's label and listener, as setPositiveButton does for the positive
         * one.
         */
        public Builder clearNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
            params.mNeutralButtonText = text;
            params.mNeutralButtonListener = listener;
            return this;
        }

        public Builder setCustomView(View view) {
            params.mView = view;
            // Clearing the layout id makes the given view, or no custom view when it is null,
            // replace any layout chosen before.
            params.mViewLayoutResId = 0;
            params.mViewSpacingSpecified = false;
            return this;
        }

        public Builder setSingleChoiceItems(CharSequence[] items, int checkedItem, DialogInterface.OnClickListener listener) {
            params.mItems = items;
            params.mOnClickListener = listener;
            params.mCheckedItem = checkedItem;
            params.mIsSingleChoice = true;
            return this;
        }

        public Builder setMultiChoiceItems(CharSequence[] items, boolean[] checkedItems, DialogInterface.OnMultiChoiceClickListener listener) {
            params.mItems = items;
            params.mOnCheckboxClickListener = listener;
            params.mCheckedItems = checkedItems;
            params.mIsMultiChoice = true;
            return this;
        }

        public BaseDialog create() {
            // The dialog is built on the params' context, which carries the wrapped theme,
            // together with the same theme id.
            BaseDialog dialog = new BaseDialog(params.mContext, theme);
            dialog.params = params;
            // The one cancelable flag controls both back-key cancelling and cancelling by a touch
            // outside the window.
            dialog.setCancelable(params.mCancelable);
            dialog.setCanceledOnTouchOutside(params.mCancelable);
            dialog.setOnDismissListener(params.mOnDismissListener);
            return dialog;
        }

        public BaseDialog show() {
            BaseDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
