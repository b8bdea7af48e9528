/*
 * Dialog that explains charge monitoring, with its title and body text chosen by mode and
 * showExtra. The constructor only stores its arguments. onCreate inflates the layout, sets the
 * texts and wires two buttons. One button just dismisses the dialog. The other opens the settings
 * screen from the host activity and records that in the shared openedSettings flag.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.ns.dd.app.battery.ChargeMonitorActivity;
import com.ns.dd.app.battery.ChargeMonitorSettingActivity;
import com.ns.device.info.dashboard.R;

public class ChargeMonitorDialog extends BaseDialog {
    public Context context;
    public View contentView;
    public DialogResultListener listener;
    public int mode;
    public boolean showExtra;
    /**
     * Static, so the flag is shared by every instance and outlives the dialog; in this class it is
     * only ever set to true.
     */
    public static boolean openedSettings = false;

    public interface DialogResultListener {
    }

    public ChargeMonitorDialog(Context context, int mode, boolean showExtra, DialogResultListener listener) {
        super(context, R.style.kn);
        this.context = context;
        this.mode = mode;
        this.listener = listener;
        this.showExtra = showExtra;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cm);
        contentView = findViewById(R.id.y5);
        View icon = findViewById(com.applovin.sdk.R.id.icon);
        TextView title = findViewById(R.id.ng);

        // Touches outside the dialog are ignored, so it closes only through its buttons or the
        // back key.
        setCanceledOnTouchOutside(false);


        // With showExtra the icon is shown and the title uses string cn; otherwise the icon is set
        // to GONE, taking no layout space, and the title uses kn.
        if (showExtra) {
            icon.setVisibility(View.VISIBLE);
            title.setText(context.getResources().getText(R.string.cn));
        } else {
            icon.setVisibility(View.GONE);
            title.setText(context.getResources().getText(R.string.kn));
        }

        findViewById(R.id.g8).setOnClickListener(v -> {
            dismiss();
        });

        findViewById(R.id.uw).setOnClickListener(v -> {
            // The cast requires the listener passed to the constructor to be a
            // ChargeMonitorActivity; any other listener throws ClassCastException on click. The
            // settings screen is started for a result, so the result comes back to that activity
            // with request code 0.
            ComponentActivity activity = (ChargeMonitorActivity) listener;
            Intent intent = new Intent();
            intent.setClass(activity, ChargeMonitorSettingActivity.class);
            activity.startActivityForResult(intent, 0);
            // Set before dismiss, so the flag is already true by the time the dialog closes.
            openedSettings = true;
            dismiss();
        });

        TextView text = findViewById(R.id.j6);
        String tips = "";
        // Modes 1 and 2 join two strings with a newline. With showExtra they also append a3s to
        // the result of StringUtil.withSuffix(tips, "\n"). Mode 3 shows kj alone whatever
        // showExtra is. Any other mode leaves the text view as it was inflated.
        switch (mode) {
            case 1 -> {
                tips = context.getResources().getString(R.string.kk);

                tips = tips + "\n" + context.getResources().getString(R.string.kj);
                if (showExtra) {
                    text.setText(StringUtil.withSuffix(tips, "\n").append(context.getResources().getString(R.string.a3s)).toString());
                } else {
                    text.setText(tips);
                }
            }
            case 2 -> {
                tips = context.getResources().getString(R.string.km);
                tips = tips + "\n" + context.getResources().getString(R.string.kl);
                if (showExtra) {
                    text.setText(StringUtil.withSuffix(tips, "\n").append(context.getResources().getString(R.string.a3s)).toString());
                } else {
                    text.setText(tips);
                }
            }
            case 3 -> {
                tips = context.getResources().getString(R.string.kj);
                text.setText(tips);

            }
        }
    }

}
