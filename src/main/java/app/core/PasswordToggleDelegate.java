/*
 * Runs the password-toggle end icon of a TextInputLayout. Text is hidden by setting a
 * PasswordTransformationMethod on the EditText and shown by clearing it. The icon's checked state
 * always mirrors isPasswordHidden negated. initialize installs the icon, the click handler and two
 * layout listeners. The text watcher re-syncs the checked state before each edit. A change away
 * from this icon mode masks the text again and drops the watcher.
 */
package app.core;

import com.ns.device.info.dashboard.R;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public class PasswordToggleDelegate extends EndIconDelegate {
    // 输入框附加监听
    public final TextInputLayout.OnEditTextAttachedListener onEditTextAttachedListener;
    // 密码文本监听
    public final TextWatcher textWatcher;
    // 图标变化监听
    public final TextInputLayout.OnEndIconChangedListener onEndIconChangedListener;

    public PasswordToggleDelegate(TextInputLayout textInputLayout, int endIconMode) {
        super(textInputLayout, endIconMode);
        // The anonymous listeners read the textWatcher field when they are invoked, not when they
        // are created, so assigning it afterwards is fine.
        this.onEditTextAttachedListener =
                new TextInputLayout.OnEditTextAttachedListener() {
                    @Override
                    public void onEditTextAttached(TextInputLayout textInputLayout) {
                        final EditText editText = textInputLayout.getEditText();
                        // Checked means the text is currently shown as plain text.
                        endIconView.setChecked(!isPasswordHidden(PasswordToggleDelegate.this));
                        // Removing first means that, however often an EditText is attached, the
                        // watcher ends up registered once.
                        editText.removeTextChangedListener(textWatcher);
                        editText.addTextChangedListener(textWatcher);
                    }
                };
        this.textWatcher =
                new SimpleTextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        endIconView.setChecked(!isPasswordHidden(PasswordToggleDelegate.this));
                    }
                };
        this.onEndIconChangedListener =
                new TextInputLayout.OnEndIconChangedListener() {
                    @Override
                    public void onEndIconChanged(
                            TextInputLayout textInputLayout, int previousIcon) {
                        final EditText editText = textInputLayout.getEditText();
                        if (editText == null) {
                            return;
                        }
                        // Only a previous icon value of 1 re-masks the text. The watcher's removal
                        // is deferred with post, until after the current dispatch.
                        if (previousIcon == 1) {
                            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                            editText.post(
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            editText.removeTextChangedListener(textWatcher);
                                        }
                                    });
                        }
                    }
                };
    }

    @Override
    public void initialize() {
        // A custom icon resource overrides the default eye drawable. 0 means none was set.
        textInputLayout.setEndIconDrawable(
                customEndIcon == 0
                        ? R.drawable.design_password_eye
                        : customEndIcon);
        textInputLayout.setEndIconContentDescription(
                textInputLayout
                        .getResources()
                        .getText(StringIds.password_toggle_content_description));
        textInputLayout.setEndIconVisible(true);
        textInputLayout.setEndIconCheckable(true);
        textInputLayout.setEndIconOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EditText editText = textInputLayout.getEditText();
                        if (editText == null) {
                            return;
                        }

                        // The cursor position is read before the transformation is swapped and
                        // restored after it. A negative value, meaning no selection, is not
                        // restored.
                        int selectionEnd = editText.getSelectionEnd();
                        if (isPasswordHidden(PasswordToggleDelegate.this)) {
                            editText.setTransformationMethod(null);
                        } else {
                            editText.setTransformationMethod(
                                    PasswordTransformationMethod.getInstance());
                        }

                        if (selectionEnd >= 0) {
                            editText.setSelection(selectionEnd);
                        }
                        // Refreshes the drawable so its checked state matches the new visibility.
                        textInputLayout.refreshEndIconDrawableState();
                    }
                });
        textInputLayout.addOnEditTextAttachedListener(onEditTextAttachedListener);
        textInputLayout.addOnEndIconChangedListener(onEndIconChangedListener);

        // An exact equality test against four values, so any extra flag bits in the input type
        // leave the text as it is.
        final EditText editText = textInputLayout.getEditText();
        // 输入类型为密码类时默认隐藏文本
        final boolean passwordInputType = editText != null
                && (editText.getInputType() == 16
                        || editText.getInputType() == 128
                        || editText.getInputType() == 144
                        || editText.getInputType() == 224);
        if (passwordInputType) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    /**
     * Returns false when no EditText is attached, which makes the icon show as checked.
     */
    public static boolean isPasswordHidden(PasswordToggleDelegate passwordToggleDelegate) {
        EditText editText = passwordToggleDelegate.textInputLayout.getEditText();
        return editText != null
                && editText.getTransformationMethod() instanceof PasswordTransformationMethod;
    }
}
