/*
 * Shows a themed message dialog whose mode argument (1 or 2) picks the body text. Its confirm and
 * cancel buttons, and its dismissal, each send a copy of an optional Message passed in the
 * arguments Bundle under its own key. After the view is created, the dialog window gets a rounded,
 * elevated background. That background is inset by the alert-dialog theme's dimensions, mirrored
 * for right-to-left layouts. A touch listener built from the same insets is attached to the decor
 * view.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.ns.device.info.dashboard.R;


public class MessageDialogFragment extends ThemedDialogFragment {
    /**
     * Bundle keys for the three optional Message arguments: confirm, cancel and dismiss.
     */
    public static final String confirmKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String cancelKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String dismissKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Defaults to 1 when there are no arguments or the mode key is absent. Any value other than 1
     * or 2 leaves the text view as the layout defines it.
     */
    public int mode = 1;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(0, R.style.kn);
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.mode = arguments.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        }

        Analytics.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(this.mode));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cm, container, false);
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
        Bundle arguments = getArguments();
        if (arguments != null && arguments.containsKey(dismissKey)) {
            // Message.obtain copies the stored Message, so the Parcelable kept in the arguments
            // stays unsent and can be reused on a later dismissal.
            Message message = Message.obtain((Message) arguments.getParcelable(dismissKey));
            // A Message without a target handler is silently dropped, because sendToTarget needs
            // one.
            if (message.getTarget() != null) {
                message.sendToTarget();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Message message;
        Bundle arguments = getArguments();
        if (null != arguments && arguments.containsKey(confirmKey)) {
            message = arguments.getParcelable(confirmKey);
        } else {
            message = null;
        }
        // The uw button sends the confirm Message and g8 sends the cancel Message. When a key is
        // missing, the listener gets null and its click does nothing.
        view.findViewById(R.id.uw).setOnClickListener(new MessageDialogFragment.MessageClickListener(this, message));

        if (null != arguments && arguments.containsKey(cancelKey)) {
            message = arguments.getParcelable(cancelKey);
        } else {
            message = null;
        }
        view.findViewById(R.id.g8).setOnClickListener(new MessageDialogFragment.MessageClickListener(this, message));

        TextView textView = view.findViewById(R.id.j6);
        switch (this.mode) {
            case 1:
                textView.setText(new StringBuilder().append(getString(R.string.kk)).append("\n").append(getString(R.string.xq)).toString());
                break;
            case 2:
                textView.setText(new StringBuilder().append(getString(R.string.km)).append("\n").append(getString(R.string.xq)).toString());
                break;
        }

        Dialog dialog = requireDialog();
        Window dialogWindow = dialog.getWindow();
        View contentView = dialogWindow.getDecorView();
        // The background has 6dp elevation overlay and 28dp corners, and is wrapped in an
        // InsetDrawable below.
        final MaterialShapeDrawable background = MaterialShapeDrawable.createWithElevationOverlay(dialog.getContext(), DeviceInfoUtils.dpToPx(6.0F));
        background.setCornerSize(DeviceInfoUtils.dpToPx(28.0F));
        final Context context = dialog.getContext();
        // Attribute indices 0 to 3 are read as the bottom, right, left and top insets. Each falls
        // back to a dimension resource when the theme leaves it unset. The TypedArray is recycled
        // right after these reads.
        TypedArray values = ThemeEnforcer.obtainStyledAttributes(context, null, PercentCardStyle.MaterialAlertDialog, com.applovin.sdk.R.attr.alertDialogStyle, R.style.j5);
        int insetLeft = values.getDimensionPixelSize(2, context.getResources().getDimensionPixelSize(R.dimen.ki));
        int insetTop = values.getDimensionPixelSize(3, context.getResources().getDimensionPixelSize(R.dimen.kj));
        int insetRight = values.getDimensionPixelSize(1, context.getResources().getDimensionPixelSize(R.dimen.kh));
        int insetBottom = values.getDimensionPixelSize(0, context.getResources().getDimensionPixelSize(R.dimen.kg));
        values.recycle();
        boolean isRtl = context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        // In right-to-left layouts the left and right insets swap. For example, left 24 and right
        // 16 become Rect(16, top, 24, bottom).
        Rect insets = new Rect(isRtl ? insetRight : insetLeft, insetTop, isRtl ? insetLeft : insetRight, insetBottom);
        InsetDrawable backgroundInsetDrawable = new InsetDrawable(background, insets.left, insets.top, insets.right, insets.bottom);
        dialogWindow.setBackgroundDrawable(backgroundInsetDrawable);
        // Gets the same insets as the background, so the touch handling matches the drawn area.
        contentView.setOnTouchListener(new OutsideTouchListener(dialog, insets));
    }

    public static class MessageClickListener implements View.OnClickListener {
        public final Message message;

        public MessageClickListener(BaseDialogFragment fragment, Message message) {
            this.message = message;
        }

        @Override
        public void onClick(View v) {
            // Copies the stored Message on each click so that repeated clicks can send it again. A
            // null message or a null target means the click is ignored.
            Message message = null == this.message ? null : Message.obtain(this.message);
            if (message != null && message.getTarget() != null) {
                message.sendToTarget();
            }
        }
    }
}
