/*
 * A dialog that offers two choices, requesting a permission or running a slight boost, and passes
 * both to a listener that must be a BatterySaverActivity. onCreate binds the layout, shrinks the
 * button text for one language and styles the boost name inside the info text. Both buttons
 * dismiss the dialog after acting, even when no listener is set.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.ns.dd.app.GetPermissionBackActivity;
import com.ns.dd.app.ram.BatterySaverActivity;
import com.ns.device.info.dashboard.R;

public class BatterySaverDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Must be set before a click. Both onClick branches cast it to BatterySaverActivity, so any
     * other implementation fails with a ClassCastException.
     */
    public BatterySaverListener listener;

    public ImageView batteryIcon;

    public BatterySaverDialog(Context context) {
        super(context, R.style.kn);
    }

    /*
     * On create
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bind the views
        setDialogMode(1);
        setContentView(R.layout.co);
        TextView textIcon = findViewById(R.id.ng);
        TextView textInfo = findViewById(R.id.ig);
        batteryIcon = findViewById(R.id.v8);
        MaterialButton buttonGetPermission = findViewById(R.id.uw);
        MaterialButton buttonTurnBoost = findViewById(R.id.hs);
        buttonTurnBoost.setOnClickListener(this);
        buttonGetPermission.setOnClickListener(this);
        String languageCode = getContext().getResources().getConfiguration().locale.getLanguage();
        // When the device language matches the decoded code, ignoring case, both buttons drop to
        // 14dp text. Other languages keep the layout's size.
        if (StringDecoder.get(new byte[] {}, new byte[] {}).equalsIgnoreCase(languageCode)) {
			  buttonTurnBoost.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
           buttonGetPermission.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        }         
        /*
         * Text information. It needs
         * some string formating
         */
        TextView batteryIc = findViewById(R.id.ih);
        // boostText is inserted into the R.string.qd format, and the span below depends on finding
        // it again in the result. If it were absent, indexOf would return -1 and setSpan would
        // throw.
        String boostText = getContext().getString(R.string.cn);
        String text = getContext().getString(R.string.qd, boostText);
        // For example, if boostText has length 5 and is found at index 4, the span covers 4 to 9.
        // indexOf takes the first occurrence, and the exclusive flags keep text inserted at either
        // edge unstyled.
        SpannableString batterySaveStr = new SpannableString(text);
        // Find the position in string, where to start the styled part
        int spanStart = text.indexOf(boostText);
        // Find the position in string, where to end the styled part
        int spanEnd = spanStart + boostText.length();
        // Assign the style
        batterySaveStr.setSpan(new TextAppearanceSpan(getContext(), R.style.ar), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        batteryIc.setText(batterySaveStr);
        TextView permText = findViewById(R.id.ii);
        // The permission text gets the same boostText through R.string.n1 but no styling.
        text = getContext().getString(R.string.n1, boostText);
        permText.setText(text);
    }

    /*
     * User clicks view
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.uw:
                // OK get the permission link
                BatterySaverListener listener_ = listener;
                if (listener_ != null) {
                    // The permission screen is started from the activity with request code 1586,
                    // so its result is delivered to that activity rather than to the dialog.
                    Intent intent = new Intent((BatterySaverActivity) listener_, GetPermissionBackActivity.class);
                    intent.putExtra(GetPermissionBackActivity.requestCodeExtra, 4);
                    intent.putExtra(GetPermissionBackActivity.permissionTypeExtra, StringDecoder.get(new byte[] {}, new byte[] {}));
                    ((BatterySaverActivity) listener_).startActivityForResult(intent, 1586);
                    // The pending flag is set right after launching. A new watcher thread starts
                    // only when none exists or the previous one has finished, so repeated taps
                    // never run two watchers at once.
                    GetPermissionBackActivity.permissionPending = true;
                    // Start the thread
                    if (((BatterySaverActivity) listener_).workerThread2 == null || !((BatterySaverActivity) listener_).workerThread2.isAlive()) {
                        ((BatterySaverActivity) listener_).workerThread2 = new Thread(new BatterySaverWatcher(((BatterySaverActivity) listener_)));
                        ((BatterySaverActivity) listener_).workerThread2.start();
                    }
                }
                dismiss();
                break;
            case R.id.hs:
                // Slight boost
                if (listener != null) {
                    ((BatterySaverActivity) listener).openSlightBoost();
                }
                dismiss();
                break;
        }
    }

    public interface BatterySaverListener { }

}
